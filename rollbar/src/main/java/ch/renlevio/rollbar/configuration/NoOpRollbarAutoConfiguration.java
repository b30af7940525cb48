/*
 * Registers a no-op notifier only when no other RollbarNotificationService bean exists.
 */
package ch.renlevio.rollbar.configuration;

import ch.renlevio.rollbar.NoOpRollbarNotificationService;
import ch.renlevio.rollbar.RollbarNotificationService;

import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Running after RollbarAutoConfiguration lets its beans register first, so the missing-bean check
 * sees them and the no-op bean is added only when none was defined.
 */
@AutoConfigureAfter(RollbarAutoConfiguration.class)
@Configuration
public class NoOpRollbarAutoConfiguration {
	@Bean
	@ConditionalOnMissingBean(RollbarNotificationService.class)
	public RollbarNotificationService notificationService() {
		return new NoOpRollbarNotificationService();
	}
}
