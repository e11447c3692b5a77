/*
 * Builds an HttpSecurityRecorder from the run-time and build-time HTTP configuration and stores
 * the result of setupBasicAuth in the startup context under proxykey22.
 * SyntheticBeansProcessor$initRuntime picks that value up as the BasicAuthenticationMechanism bean
 * supplier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth1881575400 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        HttpConfiguration httpConfig = Config.HttpConfiguration_2;
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        // The run-time configuration is handed over wrapped in a RuntimeValue, while the
        // build-time configuration is passed directly.
        RuntimeValue httpConfigValue = new RuntimeValue(
                httpConfig);
        HttpSecurityRecorder recorder = new HttpSecurityRecorder(
                httpConfigValue,
                buildTimeConfig);
        // setupBasicAuth reads Config.HttpBuildTimeConfig again, which is the same field already
        // given to the constructor.
        context.putValue("proxykey22",
                recorder
                        .setupBasicAuth(Config.HttpBuildTimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
