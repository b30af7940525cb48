/*
 * Builds a Rollbar-backed notification service from bound properties, but only when an access
 * token property is set.
 */
package ch.renlevio.rollbar.configuration;

import ch.renlevio.rollbar.DefaultRollbarNotificationService;

import com.rollbar.notifier.Rollbar;
import com.rollbar.notifier.config.ConfigBuilder;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Without com.rollbar.access-token this whole configuration is skipped, and no
 * DefaultRollbarNotificationService bean is created here.
 */
@ConditionalOnProperty("com.rollbar.access-token")
@EnableConfigurationProperties(RollbarProperties.class)
@Configuration
public class RollbarAutoConfiguration {
	@Bean
	public DefaultRollbarNotificationService notificationService(final RollbarProperties properties) {
		// The token, environment and code version all come from RollbarProperties and are passed
		// into the Rollbar client config.
		return new DefaultRollbarNotificationService(new Rollbar(ConfigBuilder.withAccessToken(properties.getAccessToken())
				.environment(properties.getEnvironment()).codeVersion(properties.getCodeVersion()).build()));
	}
}
