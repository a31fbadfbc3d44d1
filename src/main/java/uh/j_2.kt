package uh

import java.io.IOException
import kotlin.jvm.internal.Ref
import qh.a_2

class j_2(
  s1: String,
  private val e: f_2.c_2,
  private val g: v_2
) : a_2(s1, true) {
  private val f: Boolean = false

  @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
  override fun a(): Long {
    val connection = e.`this$0`
    var settings = g
    val settingsRef = Ref.ObjectRef<v_2>()
    var delta: Long = 0
    var streamsToNotify: Array<r_2>? = null
    synchronized(connection.A) {
      synchronized(connection) {
        val previous = connection.u
        // Either a complete set of settings, or the difference vs. the existing settings.
        // If the difference wasn't actually a change, delta will be 0 and the window size won't
        // be updated.
        if (!f) {
          val mergedSettings = v_2()
          mergedSettings.b(previous)
          mergedSettings.b(settings)
          settings = mergedSettings
        }
        settingsRef.element = settings
        // If previous.a() is 65535 and the merged value is 70000, delta is 4465; a smaller new
        // value gives a negative delta.
        delta = settings.a().toLong() - previous.a().toLong()
        if (delta != 0L && connection.e.isNotEmpty()) {
          streamsToNotify =
            connection.e.values.toTypedArray() // Create a defensive copy to run callbacks.
        }
        connection.u = settings
        connection.m.c(g_2("""${connection.f} onSettings""", connection, settingsRef), 0L)
      }
      try {
        connection.A.a(settings)
      } catch (e: IOException) {
        connection.b(e)
      }
    }
    // Streams are adjusted only after both connection locks are released, each under its own
    // monitor.
    if (streamsToNotify != null) {
      for (stream in streamsToNotify!!) {
        synchronized(stream) {
          stream.f += delta
          // Only a growing value wakes threads waiting on the stream.
          if (delta > 0) (stream as Object).notifyAll()
        }
      }
    }
    return -1L
  }
}
