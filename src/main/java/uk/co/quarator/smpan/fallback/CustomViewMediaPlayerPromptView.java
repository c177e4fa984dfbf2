/*
 * A LinearLayout that inflates the prompt layout into itself and serves as the PromptView,
 * starting hidden. Both show and hide post their work to the main looper, so they may be called
 * from any thread while view changes still happen on the UI thread. show fills in the texts and
 * wires both buttons to the given listener before making the prompt visible.
 */
package uk.co.quarator.smpan.fallback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.co.quarator.avp_droid.R;

final class CustomViewMediaPlayerPromptView extends LinearLayout implements PromptView {
    public CustomViewMediaPlayerPromptView(Context context) {
        super(context);

        // Attaching to this layout makes the inflated views its children, which is what lets the
        // later findViewById lookups in show find them.
        LayoutInflater.from(context).inflate(R.layout.smp_media_playout_prompt, this, true);
        // Hidden until show is called, so adding the view to a layer does not display it.
        setVisibility(GONE);
        // Setting any click listener also marks the layout clickable, which is what makes it
        // consume touches.
        setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Absorbs click events so they don't reach the views underneath
            }
        });
    }

    @Override
    public void hide() {
        // The hide is queued behind any earlier posted show, so a hide that follows a show on the
        // same thread also runs after it on the UI thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
            }
        });
    }

    @Override
    public void show(final PromptViewModel promptViewModel, final Listener promptViewListener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Views are looked up on every show; the button listeners are replaced each time,
                // so only the most recent listener receives clicks.
                TextView title = (TextView) findViewById(R.id.smp_title);
                title.setText(promptViewModel.title);

                TextView message = (TextView) findViewById(R.id.smp_message);
                message.setText(promptViewModel.message);

                Button neutralButton = (Button) findViewById(R.id.smp_neutral);
                neutralButton.setText(promptViewModel.deferActionText);
                neutralButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        promptViewListener.neutralActionPerformed();
                    }
                });

                Button positiveButton = (Button) findViewById(R.id.smp_positive);
                positiveButton.setText(promptViewModel.positiveActionText);
                positiveButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        promptViewListener.positiveActionPerformed();
                    }
                });
                // Made visible last, so the prompt never appears with stale texts or handlers.
                setVisibility(VISIBLE);
            }
        });
    }
}
