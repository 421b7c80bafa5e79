/*
 * Declares one hook that injects the dependencies of an existing SecondStepRegisterActivity.
 */
package com.lantevex.melrivo_driver.ui.activities;

public interface SecondStepRegisterActivity_GeneratedInjector {
  void injectSecondStepRegisterActivity(SecondStepRegisterActivity secondStepRegisterActivity);
}
