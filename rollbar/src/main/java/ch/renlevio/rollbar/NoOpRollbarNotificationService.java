/*
 * Ignores every log call; it serves as the fallback notifier bean.
 */
package ch.renlevio.rollbar;

public class NoOpRollbarNotificationService extends AbstractRollbarNotificationService {
	@Override
	public void log(String message, Throwable throwable, Level level) {
		//  Do nothing
	}
}
