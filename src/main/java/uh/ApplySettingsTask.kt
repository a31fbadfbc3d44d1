/*
 * A task that applies settings received from the HTTP/2 peer. Holding the writer lock and then the
 * connection lock, it merges the settings with the current peer settings, stores the result,
 * queues a PeerSettingsTask and acknowledges through the writer. After both locks are released,
 * each open stream's send limit moves by the change in initial window size.
 */
package uh

import java.io.IOException
import kotlin.jvm.internal.Ref
import qh.Task

class ApplySettingsTask(
  name: String,
  private val readerRunnable: Http2Connection.ReaderRunnable,
  private val newSettings: Settings
) : Task(name, true) {
  /**
   * Always false here, so incoming settings are always merged onto the previous ones rather than
   * replacing them.
   */
  private val clearPrevious: Boolean = false

  @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
  override fun runOnce(): Long {
    val connection = readerRunnable.`this$0`
    var settings = newSettings
    // A Ref so the queued PeerSettingsTask sees the final merged settings assigned inside the
    // lock.
    val settingsRef = Ref.ObjectRef<Settings>()
    var delta: Long = 0
    var streamsToNotify: Array<Http2Stream>? = null
    synchronized(connection.writer) {
      synchronized(connection) {
        val previous = connection.peerSettings
        // Either a complete set of settings, or the difference vs. the existing settings.
        // If the difference wasn't actually a change, delta will be 0 and the window size won't
        // be updated.
        if (!clearPrevious) {
          val mergedSettings = Settings()
          mergedSettings.merge(previous)
          mergedSettings.merge(settings)
          settings = mergedSettings
        }
        settingsRef.element = settings
        // If previous.initialWindowSize() is 65535 and the merged value is 70000, delta is 4465; a
        // smaller new value gives a negative delta.
        delta = settings.initialWindowSize().toLong() - previous.initialWindowSize().toLong()
        // Streams are collected only when the window actually changed; with no streams there is
        // nothing to adjust.
        if (delta != 0L && connection.streams.isNotEmpty()) {
          streamsToNotify =
            connection.streams.values.toTypedArray() // Create a defensive copy to run callbacks.
        }
        connection.peerSettings = settings
        // Listener notification is queued rather than run while both locks are held.
        connection.settingsListenerQueue.schedule(PeerSettingsTask("""${connection.connectionName} onSettings""", connection, settingsRef), 0L)
      }
      try {
        connection.writer.applyAndAckSettings(settings)
      } catch (e: IOException) {
        // A failed acknowledgement fails the connection; the new settings stay stored as
        // peerSettings.
        connection.failConnection(e)
      }
    }
    // Streams are adjusted only after both connection locks are released, each under its own
    // monitor.
    if (streamsToNotify != null) {
      for (stream in streamsToNotify!!) {
        synchronized(stream) {
          // A negative delta lowers the limit, so a stream can end up able to write less than
          // before.
          stream.writeBytesMaximum += delta
          // Only a growing value wakes threads waiting on the stream.
          if (delta > 0) (stream as Object).notifyAll()
        }
      }
    }
    return -1L
  }
}
