/*
 * Forwards Logback root-logger events to Rollbar: whenever Spring finishes initializing a
 * RollbarNotificationService bean, the configurer attaches an appender that reports to that
 * service.
 */
package ch.renlevio.rollbar.logback;

import ch.renlevio.rollbar.RollbarNotificationService;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.config.BeanPostProcessor;

@RequiredArgsConstructor
public class LogbackLoggingBeanPostProcessor implements BeanPostProcessor {
	private final LogbackLoggingConfigurer configurer;

	@Override
	public Object postProcessAfterInitialization(Object bean, String beanName) {
		// Every other bean passes through untouched, and the same instance is always returned, so
		// no bean is swapped or wrapped.
		if (bean instanceof RollbarNotificationService) {
			configurer.configure((RollbarNotificationService) bean);
		}
		return bean;
	}
}
