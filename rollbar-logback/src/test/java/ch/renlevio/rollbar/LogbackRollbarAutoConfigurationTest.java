/*
 * Starts a Spring context with a mocked notification service and checks that only qualifying log
 * events reach it.
 */
package ch.renlevio.rollbar;

import static org.mockito.Mockito.*;

import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

@EnableAutoConfiguration
class LogbackRollbarAutoConfigurationTest {
	@Test
	void sendsErrors() {
		RollbarNotificationService service = mock(RollbarNotificationService.class);
		Exception exception = new Exception();
		new ApplicationContextRunner().withUserConfiguration(getClass())
				.withBean(RollbarNotificationService.class, () -> service).run(context -> {
					// The trailing exception becomes the event's throwable rather than a format
					// argument, giving the message "failed 1".
					LoggerFactory.getLogger(getClass()).error("failed {}", 1, exception);
					LoggerFactory.getLogger(getClass()).warn("warned");
					LoggerFactory.getLogger("com.rollbar").error("not sent");
				});
		// only() passes because the WARN event is below the default ERROR threshold and the
		// com.rollbar logger is excluded.
		verify(service, only()).log("failed 1", exception, RollbarNotificationService.Level.ERROR);
	}
}
