/*
 * Starts one ApplicationImpl before all tests, after setting system properties that the config
 * roots read. Each test then checks one startup step's effect: thread pool size, a log category
 * level, the basic-auth realm, and the bean suppliers registered by the synthetic-bean steps.
 * Beans are looked up in ArcRecorder.supplierMap by their identifier strings. The stop test
 * carries the highest @Order, so it runs after the unannotated tests and does not shut the
 * application down under them.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.vertx.ext.web.Router;

import java.util.logging.Level;

import org.jboss.logmanager.LogContext;
import org.jboss.threads.EnhancedQueueExecutor;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Starts the application once, as GeneratedMain does, and checks each step's job; the last test stops it. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplTest {

    /**
     * Two arguments, so the runtime bean check compares the full array and its order.
     */
    static final String[] ARGS = { "a", "b" };
    static ApplicationImpl application;

    @BeforeAll
    static void start() {
        // Set before the application is created and started, because the config roots are read
        // from system properties during startup.
        System.setProperty("quarkus.thread-pool.core-threads", "3");
        // The quotes keep the dotted category name as one key segment. DEBUG has the same numeric
        // level as java.util.logging FINE, which the logging test compares.
        System.setProperty("quarkus.log.category.\"test.category\".level", "DEBUG");
        System.setProperty("quarkus.http.auth.realm", "test-realm");
        // Constructing the instance first loads the class, which runs the static-init steps.
        application = new ApplicationImpl();
        application.start(ARGS);
    }

    /**
     * An identifier with no registered supplier gives null from the map, so get throws
     * NullPointerException.
     */
    static Object bean(String id) {
        return ArcRecorder.supplierMap.get(id).get();
    }

    @Test
    void threadPoolHasConfiguredCoreThreads() {
        // Expects 3 because the system property set in start overrides the default core thread
        // count.
        assertEquals(3, ((EnhancedQueueExecutor) ExecutorRecorder.getCurrent()).getCorePoolSize());
    }

    @Test
    void loggingAppliesCategoryLevel() {
        assertEquals(Level.FINE, LogContext.getLogContext().getLogger("test.category").getLevel());
    }

    @Test
    void basicAuthChallengeNamesRealm() {
        BasicAuthenticationMechanism mechanism = (BasicAuthenticationMechanism) bean(
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c");
        // Blocks on the returned Uni until the challenge is ready; the realm comes from
        // quarkus.http.auth.realm.
        assertEquals("basic realm=\"test-realm\"", mechanism.getChallenge(null).await().indefinitely().headerContent);
    }

    @Test
    void hibernateOrmSessionBeansAreTheStepsSuppliers() {
        // assertSame shows that the bean supplier is the very object the static step stored, not a
        // wrapper around it.
        assertSame(ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey66"),
                ArcRecorder.supplierMap.get("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb"));
        assertSame(ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey69"),
                ArcRecorder.supplierMap.get("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb"));
    }

    @Test
    void staticSyntheticBeansAreRegistered() {
        // These five identifiers share one suffix and the two Hibernate ones another, so they are
        // built by appending the suffix.
        for (String type : new String[] { "org_optaplanner_core_config_solver_SolverManagerConfig",
                "javax_servlet_ServletContext", "org_optaplanner_core_config_solver_SolverConfig",
                "io_quarkus_hibernate_orm_runtime_JPAConfigSupport", "io_quarkus_agroal_runtime_DataSourceSupport" }) {
            // The type is the failure message, which shows which bean is missing.
            assertTrue(ArcRecorder.supplierMap.containsKey(type + "_97d170e1550eee4afc0af065b78cda302a97674c"), type);
        }
        assertTrue(ArcRecorder.supplierMap.containsKey("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb"));
        assertTrue(ArcRecorder.supplierMap.containsKey("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb"));
    }

    @Test
    void runtimeSyntheticBeansGiveArgsAndRouter() {
        assertArrayEquals(ARGS, (String[]) bean("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707"));
        assertInstanceOf(Router.class, bean("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c"));
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void stopRunsShutdownTasks() {
        // Taken before stop, so the assertion checks the executor that the thread-pool step
        // created.
        EnhancedQueueExecutor executor = (EnhancedQueueExecutor) ExecutorRecorder.getCurrent();
        application.stop();
        // Shows that closing the startup context ran the executor's shutdown task.
        assertTrue(executor.isShutdown());
    }
}
