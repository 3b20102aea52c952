// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.trackselection.DefaultTrackSelector (see
// ../SimpleExoPlayer.java): keeps the selection parameters the app sets.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends MappingTrackSelector {
    private Parameters parameters = new ParametersBuilder().build();

    /**
     * Stores any value, null included, with no new selection; ExoPlayer rejects null and reselects
     * tracks on change.
     */
    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public Parameters getParameters() {
        return parameters;
    }

    public static final class Parameters {
        public final int maxVideoBitrate;
        public final int tunnelingAudioSessionId;

        private Parameters(int maxVideoBitrate, int tunnelingAudioSessionId) {
            this.maxVideoBitrate = maxVideoBitrate;
            this.tunnelingAudioSessionId = tunnelingAudioSessionId;
        }

        public ParametersBuilder buildUpon() {
            return new ParametersBuilder().setMaxVideoBitrate(maxVideoBitrate).setTunnelingAudioSessionId(tunnelingAudioSessionId);
        }
    }

    public static final class ParametersBuilder {
        private int maxVideoBitrate = Integer.MAX_VALUE;
        private int tunnelingAudioSessionId;

        public ParametersBuilder setMaxVideoBitrate(int maxVideoBitrate) {
            this.maxVideoBitrate = maxVideoBitrate;
            return this;
        }

        public ParametersBuilder setTunnelingAudioSessionId(int tunnelingAudioSessionId) {
            this.tunnelingAudioSessionId = tunnelingAudioSessionId;
            return this;
        }

        public Parameters build() {
            return new Parameters(maxVideoBitrate, tunnelingAudioSessionId);
        }
    }
}
