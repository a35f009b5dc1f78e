/*
 * Declares the single method that injects dependencies into a ReadingGoalFragment.
 */
package com.elsavik.ui.goal;

public interface ReadingGoalFragment_GeneratedInjector {
  void injectReadingGoalFragment(ReadingGoalFragment readingGoalFragment);
}
