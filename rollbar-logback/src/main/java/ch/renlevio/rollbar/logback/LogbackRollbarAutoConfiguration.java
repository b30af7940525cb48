/*
 * Spring configuration registering a single bean, a post-processor wrapping a logging configurer
 * that receives the Spring environment captured by the constructor.
 */
package ch.renlevio.rollbar.logback;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;

@Configuration
public class LogbackRollbarAutoConfiguration {
    private final Environment environment;

    public LogbackRollbarAutoConfiguration(final Environment environment) {
        this.environment = environment;
    }

    @Bean
    public LogbackLoggingBeanPostProcessor logbackLoggingBeanPostProcessor() {
        // A new configurer is built per call, sharing the injected environment.
        return new LogbackLoggingBeanPostProcessor(new LogbackLoggingConfigurer(environment));
    }
}
