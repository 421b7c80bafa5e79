package com.melrivo.driver.ui.activities.home;

/**
 * Hilt injector for {@link HomeActivity}.
 */
public interface HomeActivity_GeneratedInjector {
  /**
   * Entry point through which Hilt gives HomeActivity its injected fields.
   */
  void injectHomeActivity(HomeActivity homeActivity);
}
