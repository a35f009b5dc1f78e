/*
 * Declares the one method through which a component injects dependencies into a
 * ProblemReportFragment.
 */
package com.elsavik.ui.problem;

public interface ProblemReportFragment_GeneratedInjector {
  void injectProblemReportFragment(ProblemReportFragment problemReportFragment);
}
