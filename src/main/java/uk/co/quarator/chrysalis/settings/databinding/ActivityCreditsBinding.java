/*
 * Binds the views of the activity_credits layout. inflate always inflates without attaching, adds
 * the root to the parent itself if asked, then hands the root to bind. bind looks up each required
 * child by id and builds the binding. The root view is cast to ScrollView and serves both as
 * rootView and as creditsBase.
 */
package uk.co.quarator.chrysalis.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.settings.R;

/**
 * A view binding for the layout activity_credits.xml file.
 */
public final class ActivityCreditsBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ScrollView creditsBase;

    @NonNull
    public final ConstraintLayout creditsConstraint;

    @NonNull
    public final MaterialTextView creditsFirstList;

    @NonNull
    public final MaterialTextView creditsSecondList;

    @NonNull
    public final MaterialTextView creditsSubtitle;

    @NonNull
    public final MaterialTextView creditsTitle;

    public ActivityCreditsBinding(@NonNull ScrollView rootView, @NonNull ScrollView creditsBase,
            @NonNull ConstraintLayout creditsConstraint,
            @NonNull MaterialTextView creditsFirstList,
            @NonNull MaterialTextView creditsSecondList, @NonNull MaterialTextView creditsSubtitle,
            @NonNull MaterialTextView creditsTitle) {
        this.rootView = rootView;
        this.creditsBase = creditsBase;
        this.creditsConstraint = creditsConstraint;
        this.creditsFirstList = creditsFirstList;
        this.creditsSecondList = creditsSecondList;
        this.creditsSubtitle = creditsSubtitle;
        this.creditsTitle = creditsTitle;
    }

    @NonNull
    public static ActivityCreditsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight past the constructor to the
        // shared error path, with id still holding the id that was not found.
        missingId: {
            // The root itself is the credits base rather than a child, so no lookup is done; a
            // root that is not a ScrollView throws ClassCastException here.
            ScrollView creditsBase = (ScrollView) rootView;

            id = R.id.credits_constraint;
            // Lookups run in a fixed order and stop at the first absent view, so only the first
            // missing id is ever reported.
            ConstraintLayout creditsConstraint = ViewBindings.findChildViewById(rootView, id);
            if (creditsConstraint == null) {
                break missingId;
            }

            id = R.id.credits_first_list;
            MaterialTextView creditsFirstList = ViewBindings.findChildViewById(rootView, id);
            if (creditsFirstList == null) {
                break missingId;
            }

            id = R.id.credits_second_list;
            MaterialTextView creditsSecondList = ViewBindings.findChildViewById(rootView, id);
            if (creditsSecondList == null) {
                break missingId;
            }

            id = R.id.credits_subtitle;
            MaterialTextView creditsSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (creditsSubtitle == null) {
                break missingId;
            }

            id = R.id.credits_title;
            MaterialTextView creditsTitle = ViewBindings.findChildViewById(rootView, id);
            if (creditsTitle == null) {
                break missingId;
            }

            // Reached only when all five child lookups returned non-null views.
            return new ActivityCreditsBinding((ScrollView) rootView, creditsBase, creditsConstraint,
                    creditsFirstList, creditsSecondList, creditsSubtitle, creditsTitle);
        }
        // For example, if credits_first_list is absent, the block exits with id set to
        // R.id.credits_first_list, and the exception message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityCreditsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout parameters can be generated for the root from the layout's own
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreditsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while never attaching lets the parent shape the root's layout parameters,
        // and the addView call below does the attaching.
        View root = inflater.inflate(R.layout.activity_credits, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent; with a null parent this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
