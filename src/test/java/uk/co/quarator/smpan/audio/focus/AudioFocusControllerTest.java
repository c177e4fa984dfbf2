/*
 * Drives an AudioFocusController through a scripted run of focus changes and checks which playback
 * calls it makes. A dynamic proxy stands in for SMP. Calls whose names start with "add" hand over
 * a listener, which the test keeps. Every other call is logged by name, and setVolume also logs
 * its argument. After firing the playing listener, the test takes the focus listener from
 * Robolectric's shadow AudioManager, feeds it six changes and compares the log, then checks which
 * listener was abandoned.
 */
package uk.co.quarator.smpan.audio.focus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;

import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.audio.AudioDuckingConfiguration;

/** Audio focus follows playback: a short loss pauses and the gain resumes; ducking lowers the volume; a lasting loss pauses for good. */
@RunWith(RobolectricTestRunner.class)
public class AudioFocusControllerTest {

    @Test
    public void focusChangesPauseResumeAndDuckPlayback() {
        List<String> calls = new ArrayList<>();
        List<Object> listeners = new ArrayList<>();
        SMP smp = (SMP) Proxy.newProxyInstance(SMP.class.getClassLoader(), new Class<?>[]{SMP.class},
                (proxy, method, args) -> {
                    // Registration calls are kept out of the log, so the expected string lists
                    // only playback commands.
                    if (method.getName().startsWith("add")) listeners.add(args[0]);
                    else calls.add(method.getName() + (method.getName().equals("setVolume") ? " " + args[0] : ""));
                    return null;
                });
        AudioManager audioManager = (AudioManager) ApplicationProvider.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // The two ducking values are the volumes the log expects: 0.2 while focus may be ducked
        // and 1.0 when it is regained.
        new AudioFocusController(new AudioFocus(audioManager), smp, new AudioDuckingConfiguration(0.2f, 1f));
        // Only the Playing listener is fired, so the controller sees playback as running before
        // any focus change arrives.
        for (Object l : listeners) if (l instanceof SMPObservable.PlayerState.Playing) ((SMPObservable.PlayerState.Playing) l).playing();
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audioManager).getLastAudioFocusRequest().listener;

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        // This final gain adds nothing to the log, which shows that a lasting loss is not undone
        // by regaining focus.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals("[pause, play, setVolume 0.2, setVolume 1.0, pause]", calls.toString());
        // assertEquals compares the listener object itself, so the abandoned listener must be the
        // same one that was registered.
        assertEquals(focus, shadowOf(audioManager).getLastAbandonedAudioFocusListener());
    }
}
