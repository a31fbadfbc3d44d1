package session;

import java.util.ArrayList;
import java.util.Collection;

import target.VolumeTarget;

/** Stand-in for IAB Open Measurement's ad-session registry (not served): the shared list of live sessions. */
public class VolumeSessions {
    public static final VolumeSessions instance = new VolumeSessions();
    public final Collection<VolumeTarget> targets = new ArrayList<>();
}
