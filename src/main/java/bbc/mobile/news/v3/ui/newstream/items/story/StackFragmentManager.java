package bbc.mobile.news.v3.ui.newstream.items.story;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import bbc.mobile.news.v3.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * Multiple-back-supporting state machine implemented around a back stack of
 * fragments. Initialize the class in onCreate and save its state in onSaveInstanceSate(),
 * and tear down on onDestroyView().
 */

public class StackFragmentManager {
	private final FragmentManager fragmentManager;
	private final FragmentManager.OnBackStackChangedListener backStackListener;
	/**
	 * Tags of the pushed fragments, bottom to top. popBackStack never pops the bottom entry.
	 */
	private final Stack<String> backStack;
	private final ArrayList<SerializableFragmentTransaction> pendingTransactions;

	/**
	 * Construct a StackFragmentManager and restore state.
	 */
	public StackFragmentManager(
			FragmentManager fragmentManager,
			FragmentManager.OnBackStackChangedListener backStackListener,
			@Nullable Bundle savedInstanceState) {
		this.fragmentManager = fragmentManager;
		this.backStackListener = backStackListener;
		backStack = restoreStack(savedInstanceState);
		pendingTransactions = restorePendingTransactions(savedInstanceState);
	}

	/** The back stack state, currently the items in it are the fragment tags */
	private Stack<String> restoreStack(@Nullable Bundle savedInstanceState) {
		final Stack<String> stack = new Stack<>();
		if (savedInstanceState != null) {
			// Restored from the list that saveState wrote under "key_stack".
			stack.addAll((List<String>) savedInstanceState.getSerializable("key_stack"));
		}

		return stack;

	}

	/**
	 * Transactions that failed because the fragment manager's state was saved;
	 * runPendingTransactions() retries them.
	 */
	public ArrayList<SerializableFragmentTransaction> restorePendingTransactions(
			final Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			return (ArrayList<SerializableFragmentTransaction>) savedInstanceState.getSerializable(
					"pending_transactions");
		} else {
			return new ArrayList<>();
		}
	}

	/** Fragment transactions can fail : runPendingTransactions() retries them. */
	public void onVisibilityChanged(boolean visible) {
		if (!visible) {
			runPendingTransactions();
		}
	}

	/**
	 * Each entry is removed before it runs; executeTransaction queues it again if the commit
	 * fails.
	 */
	public void runPendingTransactions() {
		final List<SerializableFragmentTransaction> toRun = new ArrayList<>(pendingTransactions);
		pendingTransactions.clear();
		for (Iterator<SerializableFragmentTransaction> iterator = toRun.iterator(); iterator.hasNext(); ) {
			SerializableFragmentTransaction next = iterator.next();
			iterator.remove();
			executeTransaction(next);
		}
	}

	/**
	 * All entries go into one transaction, and tags are looked up at run time, so fragments
	 * restored after recreation are found. On IllegalStateException the whole transaction is kept
	 * for a retry and the listener is not notified.
	 */
	private void executeTransaction(final SerializableFragmentTransaction transaction) {
		try {
			final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			for (SerializableFragmentTransaction.Transaction transactionItem : transaction.getTransactions()) {
				final Fragment fragmentToOperateOn = fragmentManager.findFragmentByTag(transactionItem.getTag());
				if (transactionItem.getAction() == 2) {
					fragmentTransaction.attach(fragmentToOperateOn);
				} else if (transactionItem.getAction() == 3) {
					fragmentTransaction.detach(fragmentToOperateOn);
				} else if (transactionItem.getAction() == 1) {
					fragmentTransaction.remove(fragmentToOperateOn);
				}
			}
			fragmentTransaction.commitNow();

			backStackListener.onBackStackChanged();
		} catch (IllegalStateException e) {
			// the commit failed, keep the transaction to retry later
			pendingTransactions.add(transaction);
		}
	}

	/**
	 * Restore stack & delayed transactions in onCreate, save them in onSaveInstanceState.
	 */
	public void saveState(Bundle outState) {
		// Stack and ArrayList are both Serializable, so they go straight into the bundle.
		outState.putSerializable("key_stack", backStack);
		outState.putSerializable("pending_transactions", pendingTransactions);
	}

	/** @return true if a fragment was popped off the stack */
	public boolean popBackStack() {
		if (backStack.size() > 1) {
			String stackTop = backStack.pop();
			String nextStackTop = backStack.peek();
			final SerializableFragmentTransaction transaction = new SerializableFragmentTransaction();
			transaction.detach(stackTop);
			Fragment nextStack = fragmentManager.findFragmentByTag(nextStackTop);
			if (nextStack.isDetached()) {
				transaction.attach(nextStackTop);
			}
			executeTransaction(transaction);
			return true;
		}
		return false;
	}

	/** Pushes a fragment on top of the stack. */
	public void pushFragment(final Fragment fragment, final String tag) {
		if (backStack.size() > 0) {
			final String previousTag = backStack.lastElement();
			final DelayedFragmentTransition delayedFragmentTransition =
					new DelayedFragmentTransition(previousTag);

			final Bundle args;
			if (fragment.getArguments() == null) {
				args = new Bundle();
			} else {
				args = fragment.getArguments();
			}
			args.putSerializable("delayed_fragment_transition", delayedFragmentTransition);
			fragment.setArguments(args);
		}
		backStack.push(tag);

		fragmentManager.beginTransaction()
				.add(R.id.newstream_item_content, fragment, tag)
				.commitNow();

		backStackListener.onBackStackChanged();
	}

	/**
	 * Serializable so it can be stored in fragment arguments and survive recreation.
	 */
	public static class DelayedFragmentTransition implements Serializable {
		private final String tag;

		DelayedFragmentTransition(final String tag) {
			this.tag = tag;
		}

		public void applyTo(final StackFragmentManager stackFragmentManager) {
			stackFragmentManager.removeFragment(tag);
		}
	}

	/**
	 * Throws when no fragment has this tag in this manager. Does nothing if the fragment is
	 * already detached.
	 */
	private void removeFragment(final String tag) {
		final Fragment fragment = fragmentManager.findFragmentByTag(tag);
		if (fragment == null) {
			throw new IllegalStateException(
					"Fragment not found in the FragmentManager, make sure you're using "
							+ "the right FragmentManager.");
		}
		if (!fragment.isDetached()) {
			fragmentManager.beginTransaction().detach(fragment).commitNow();
			backStackListener.onBackStackChanged();
		}
	}

	/**
	 * Pops the stack until the given tag is on top. Returns false once it is on top,
	 * true if the stack could not be popped any further.
	 */
	public boolean popTo(@Nullable String tag) {
		while (true) {
			if (tag != null && tag.equals(backStack.peek())) {
				return false;
			}
			if (!popBackStack()) {
				break;
			}
		}
		return true;
	}

	/**
	 * Returns null for the first fragment pushed, which got no transition. Throws if the fragment
	 * has no arguments at all.
	 */
	public static DelayedFragmentTransition getDelayedFragmentTransition(final Fragment fragment) {
		return (DelayedFragmentTransition) fragment.getArguments()
				.getSerializable("delayed_fragment_transition");
	}

}
