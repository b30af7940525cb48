/*
 * Checks which notification service implementation the auto-configuration yields, with and without
 * an access token.
 */
package ch.renlevio.rollbar;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

@EnableAutoConfiguration
class RollbarAutoConfigurationTest {
	@Test
	void providesNotificationService() {
		ApplicationContextRunner runner = new ApplicationContextRunner().withUserConfiguration(getClass());
		runner.withPropertyValues("com.rollbar.access-token=token", "com.rollbar.environment=test")
				.run(context -> assertThat(context).hasSingleBean(DefaultRollbarNotificationService.class));
		// The same runner, this time without the token property, is expected to supply the no-op
		// service instead.
		runner.run(context -> assertThat(context).hasSingleBean(NoOpRollbarNotificationService.class));
	}
}
