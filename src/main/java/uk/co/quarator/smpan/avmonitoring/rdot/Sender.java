package uk.co.quarator.smpan.avmonitoring.rdot;

import java.net.URL;

/** Sends one AV monitoring request. */
public interface Sender {
    void send(URL url);
}
