/*
 * Adds an appender to the Logback root logger that forwards events at or above a configured level
 * to a notification service, mapping Logback levels onto the service's own levels. Each call adds
 * a further appender, so calling it twice sends each event twice.
 */
package ch.renlevio.rollbar.logback;

import static ch.renlevio.rollbar.RollbarNotificationService.Level.*;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.classic.spi.ThrowableProxy;
import ch.qos.logback.core.AppenderBase;
import ch.renlevio.rollbar.RollbarNotificationService;

import lombok.RequiredArgsConstructor;

import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;

@RequiredArgsConstructor
public class LogbackLoggingConfigurer {
	private final Environment environment;

	public void configure(final RollbarNotificationService notificationService) {
		// With the property missing or unrecognized, the threshold falls back to ERROR.
		Level threshold = Level.toLevel(environment.getProperty("com.rollbar.logging.level"), Level.ERROR);
		Logger root = (Logger) LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
		AppenderBase<ILoggingEvent> appender = new AppenderBase<ILoggingEvent>() {
			@Override
			protected void append(ILoggingEvent event) {
				Level level = event.getLevel();
				// Events from loggers whose names start with com.rollbar are dropped here, so they
				// never reach the service.
				if (level.isGreaterOrEqual(threshold) && !event.getLoggerName().startsWith("com.rollbar")) {
					ThrowableProxy proxy = (ThrowableProxy) event.getThrowableProxy();
					// Levels map as ERROR to ERROR, WARN to WARNING and INFO to INFO, and anything
					// else goes to DEBUG; TRACE only reaches this point when the threshold is
					// TRACE.
					notificationService.log(event.getFormattedMessage(), proxy != null ? proxy.getThrowable() : null,
							level == Level.ERROR ? ERROR : level == Level.WARN ? WARNING : level == Level.INFO ? INFO : DEBUG);
				}
			}
		};
		// The context must be set and the appender started before it is attached, because an
		// AppenderBase that has not been started ignores the events it receives.
		appender.setContext(root.getLoggerContext());
		appender.start();
		root.addAppender(appender);
	}
}
