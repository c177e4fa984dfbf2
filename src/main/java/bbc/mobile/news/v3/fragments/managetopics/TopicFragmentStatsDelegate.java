/*
 * Names the stats delegate type that the manage-topics fragments hand out; it adds nothing to
 * FragmentStatsDelegate.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import bbc.mobile.news.v3.fragments.FragmentStatsDelegate;

interface TopicFragmentStatsDelegate extends FragmentStatsDelegate {
}
