/*
 * Audio media item that adds nothing to ItemMedia except a fixed serialVersionUID.
 */
package bbc.mobile.news.v3.model.content;

import java.io.Serializable;

public class ItemAudio extends ItemMedia implements Serializable {
    private static final long serialVersionUID = 1L;
}
