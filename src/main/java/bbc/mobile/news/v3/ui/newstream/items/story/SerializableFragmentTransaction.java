/*
 * Serializable list of attach and detach steps keyed by fragment tag, built with chained calls.
 * StackFragmentManager can store it in a Bundle and replay it when a commit fails. Actions are
 * plain ints: attach records 2 and detach records 3.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SerializableFragmentTransaction implements Serializable {
	@Retention(RetentionPolicy.SOURCE)
	public @interface FragmentAction {
	}

	public class Transaction implements Serializable {
		public Transaction(final String tag, final int action) {
			this.tag = tag;
			this.action = action;
		}

		private int action;

		public int getAction() {
			return action;
		}

		public String getTag() {
			return tag;
		}

		private String tag;
	}

	/**
	 * Steps stay in the order they were added and are applied in that order within one commit.
	 */
	private final List<Transaction> transactions = new ArrayList<>();

	public SerializableFragmentTransaction attach(final String tag) {
		transactions.add(new Transaction(tag, 2));
		return this;
	}

	public SerializableFragmentTransaction detach(final String tag) {
		transactions.add(new Transaction(tag, 3));
		return this;
	}

	public List<Transaction> getTransactions() {
		return transactions;
	}
}
