/*
 * Logging contract with five severity levels; the shorter form has no throwable.
 */
package ch.renlevio.rollbar;

public interface RollbarNotificationService {
	void log(String message, Level level);
	void log(String message, Throwable throwable, Level level);

	enum Level {
		CRITICAL, ERROR, WARNING, INFO, DEBUG;
	}
}
