package session;

/** Stand-in for IAB Open Measurement's device-volume listener (not served): the last volume and its registry. */
public class VolumeSession {
    public float volume;
    public VolumeSessions registry;
}
