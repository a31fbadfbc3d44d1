package app.fragment;

import android.content.Context;

import androidx.activity.r_2;

import com.google.common.collect.i_2;
import com.vungle.warren.utility.e_2;

public final class FragmentContextFix {
	// Returns the bound flag, or true when none is bound.
	public static boolean readFlag(Context context) {
		i_2 flags = ((FlagProvider) r_2.n(context, FlagProvider.class)).getFlags();
		// At most one value may be bound; more than one fails this check with the given message.
		e_2.j(flags.j <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
		if (flags.isEmpty()) {
			return true;
		}
		return (Boolean) ((com.google.common.collect.a_2) flags.g_4()).next();
	}

	public interface FlagProvider {
		i_2 getFlags();
	}
}
