/*
 * Sends log calls to a Rollbar notifier and maps the local level to Rollbar's payload level.
 */
package ch.renlevio.rollbar;

import com.rollbar.notifier.Rollbar;

public class DefaultRollbarNotificationService extends AbstractRollbarNotificationService {
	private final Rollbar rollbar;

	@Override
	public void log(String message, Throwable throwable, Level level) {
		// The enum name is lower-cased before the lookup, so WARNING becomes "warning"; a null
		// level is passed on as null.
		rollbar.log(
				throwable,
				message,
				level != null ? com.rollbar.api.payload.data.Level.lookupByName(level.name().toLowerCase()) : null
		);
	}

	public DefaultRollbarNotificationService(final Rollbar rollbar) {
		this.rollbar = rollbar;
	}
}
