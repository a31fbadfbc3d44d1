package app.fragment;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.internal.Preconditions;

import java.util.Set;

public final class FragmentContextFix {
	// Returns the bound flag, or true when none is bound.
	public static boolean readFlag(Context context) {
		Set<Boolean> flags = EntryPointAccessors.fromApplication(context, FlagProvider.class).getFlags();
		// At most one value may be bound; more than one fails this check with the given message.
		Preconditions.checkState(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
		if (flags.isEmpty()) {
			return true;
		}
		return flags.iterator().next();
	}

	// Implemented by the app component (GlobalApp's), which binds no flag.
	public interface FlagProvider {
		Set<Boolean> getFlags();
	}
}
