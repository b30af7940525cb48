/*
 * Binds com.rollbar settings, requires a non-empty access token and environment, and falls back to
 * the Git commit for the code version.
 */
package ch.renlevio.rollbar.configuration;

import javax.validation.constraints.NotEmpty;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.info.GitProperties;
import org.springframework.validation.annotation.Validated;

@Data
@Validated
@ConfigurationProperties(prefix = "com.rollbar")
public class RollbarProperties {
	/**
	 * Lombok makes this getter private, so it is not public.
	 */
	@Getter(AccessLevel.PRIVATE)
	private GitProperties gitProperties;
	@NotEmpty private String accessToken;
	@NotEmpty private String environment;
	private String codeVersion;

	public String getCodeVersion() {
		// An explicit version wins, then the Git commit id; with neither, the result is null.
		if (codeVersion == null && gitProperties != null) {
			return gitProperties.getCommitId();
		}

		return codeVersion;
	}

	/**
	 * Optional injection: without a GitProperties bean this setter is not called and the field
	 * stays null.
	 */
	@Autowired(required = false)
	public void setGitProperties(final GitProperties gitProperties) {
		this.gitProperties = gitProperties;
	}
}
