/*
 * Member-injection method that FragmentC in BaseApplication_HiltComponents implements for
 * AllReviewsFragment.
 */
package com.elsavik.ui.review.fragment;

public interface AllReviewsFragment_GeneratedInjector {
  void injectAllReviewsFragment(AllReviewsFragment allReviewsFragment);
}
