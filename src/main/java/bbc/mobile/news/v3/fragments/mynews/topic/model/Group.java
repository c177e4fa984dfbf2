/*
 * A block of display rows that is itself diffable, exposes its rows, and frees its resources on
 * release.
 */
package bbc.mobile.news.v3.fragments.mynews.topic.model;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

public interface Group extends Diffable {

   List<Diffable> getItems();

   void release();
}
