package com.jallatec.vrcontrol;

import android.os.Bundle;

import com.jallatec.sdk.openapi.JallaTecApiClient;

/**
 * Connection callbacks that count how often they are told of a connection.
 */
public class ConnectionRecorder implements JallaTecApiClient.ConnectionCallbacks {
    /**
     * Incremented on every onConnected call; stays 0 while no service is reachable.
     */
    public int connected;

    @Override
    public void onConnected(Bundle connectionHint) {
        connected++;
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }
}
