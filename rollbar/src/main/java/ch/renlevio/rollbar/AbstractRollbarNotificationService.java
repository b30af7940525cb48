/*
 * Gives implementations the two-argument log by passing a null throwable.
 */
package ch.renlevio.rollbar;

public abstract class AbstractRollbarNotificationService implements RollbarNotificationService {
	@Override
	public void log(String message, Level level) {
		log(message, null, level);
	}
}
