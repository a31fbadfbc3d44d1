package audio;

/** Stand-in for IAB Open Measurement's volume settings (not served); VolumeObserver only keeps it. */
public class VolumeSettings {
}
