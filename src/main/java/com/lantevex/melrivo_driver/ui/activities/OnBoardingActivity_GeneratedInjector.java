/*
 * Declares one hook that injects the dependencies of an existing OnBoardingActivity.
 */
package com.lantevex.melrivo_driver.ui.activities;

public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
