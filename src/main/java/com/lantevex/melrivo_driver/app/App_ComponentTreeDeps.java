/*
 * Declares an empty final class that carries no state and no behaviour.
 */
package com.lantevex.melrivo_driver.app;

public final class App_ComponentTreeDeps {}
