package tw.com.belveren.core.payment.paypay

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes

/**
 * Plays one raw sound at a time; a new playSound stops the one before it.
 */
class PlaySoundManager(private val context: Context) {

    private var mediaPlayer: MediaPlayer? = null

    fun playSound(@RawRes resId: Int) {
        stopSound()
        mediaPlayer = MediaPlayer.create(context, resId)?.apply {
            setOnCompletionListener { stopSound() }
            start()
        }
    }

    fun stopSound() {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
