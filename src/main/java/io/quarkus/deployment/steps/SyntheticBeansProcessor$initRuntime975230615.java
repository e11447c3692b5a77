/*
 * Registers the run-time synthetic CDI beans. deploy_0 collects suppliers from the startup context
 * into one map and passes it to ArcRecorder.initRuntimeSupplierBeans. The suppliers for the two
 * Router beans are created here from the RuntimeValues under proxykey55 and proxykey56, then
 * stored under proxykey88 and proxykey89. The other entries, including proxykey22 from
 * HttpSecurityProcessor$initBasicAuth, are read at call time, so they come from tasks that ran
 * earlier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        ArcRecorder recorder = new ArcRecorder();
        // These puts come first because the same method reads proxykey88 and proxykey89 back a few
        // steps later when it fills the map.
        context.putValue("proxykey88",
                recorder
                        .createSupplier(
                                (RuntimeValue) context.getValue("proxykey55")));
        context.putValue("proxykey89",
                recorder
                        .createSupplier(
                                (RuntimeValue) context.getValue("proxykey56")));
        // Keys are bean type names with dots turned into underscores, plus a suffix; the two
        // EventLoopGroup entries differ only in that suffix, which keeps the second put from
        // replacing the first.
        HashMap suppliers = new HashMap();
        Object bossEventLoopGroup = context.getValue("proxykey49");
        ((Map) suppliers).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                bossEventLoopGroup);
        Object vertx = context.getValue("proxykey44");
        ((Map) suppliers).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertx);
        Object mutinyRouter = context.getValue("proxykey89");
        ((Map) suppliers).put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", mutinyRouter);
        Object managedExecutor = context.getValue("proxykey46");
        ((Map) suppliers).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
                managedExecutor);
        Object router = context.getValue("proxykey88");
        ((Map) suppliers).put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", router);
        Object basicAuth = context.getValue("proxykey22");
        ((Map) suppliers).put(
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                basicAuth);
        // The raw command-line arguments are read under the StartupContext class-qualified name
        // rather than a proxykey, and they are registered under a java.lang.Object key.
        Object commandLineArgs = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        ((Map) suppliers).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", commandLineArgs);
        Object eventLoopGroup = context.getValue("proxykey48");
        ((Map) suppliers).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                eventLoopGroup);
        Object dataSource = context.getValue("proxykey27");
        ((Map) suppliers).put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
                dataSource);
        // All nine entries are in place before this single call.
        recorder
                .initRuntimeSupplierBeans(((Map) suppliers));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
