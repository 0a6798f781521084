/*
 * Records microphone audio to a file the caller sets before start, and keeps a smoothed volume
 * value. Callers set outputFile, call start, and later call stop or deleteRecording. getAmplitude
 * reads the raw level, and smoothVolume folds a level into what getVolume returns.
 */
package com.fenvetec.yaiqt.celia.util;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {
    private MediaRecorder recorder;

    /**
     * Both start at 40. stop resets only volume, so smoothedVolume carries its last value into the
     * next recording.
     */
    private float volume = 40;
    private float smoothedVolume = 40;

    public boolean recording = false;
    public File outputFile;

    public void deleteRecording() {
        // Stopping first releases the recorder before the file is deleted. Clearing outputFile
        // makes start return false until setOutputFile is called again.
        stop();
        if (outputFile != null) {
            FileUtils.deleteFile(outputFile.getAbsolutePath());
            outputFile = null;
        }
    }

    public void setOutputFile(File outputFile) {
        this.outputFile = outputFile;
    }

    public float getVolume() {
        return volume;
    }

    public float getAmplitude() {
        // Gives the recorder's maximum amplitude, or 0 if that call throws, and 5 when no recorder
        // exists.
        if (recorder != null) {
            int result = 0;
            try {
                result = recorder.getMaxAmplitude();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            return result;
        } else {
            return 5f;
        }
    }

    // Moves the smoothed volume a fifth of the way towards v, by at least 0.1 per call
    public void smoothVolume(float v) {
        float delta = v - smoothedVolume;
        // The delta is raised to at least 0.5 in size. Smoothed 40 with v 60 gives +4 (44), while
        // v 40.2 gives +0.1 and steps past v. When v equals smoothedVolume, the else branch moves
        // it down 0.1.
        if (v > smoothedVolume) {
            delta = Math.max(delta, 0.5f);
        } else {
            delta = Math.min(delta, -0.5f);
        }
        smoothedVolume += delta * 0.2f;
        volume = smoothedVolume;
    }

    public boolean start() {
        if (outputFile == null) {
            return false;
        }
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recording = true;
            return true;
        } catch (IOException e) {
            recorder.reset();
            recorder.release();
            recorder = null;
            recording = false;
            e.printStackTrace();
        } catch (IllegalStateException e) {
            // stop skips recorder.stop here because recording is still false, and only releases.
            stop();
            e.printStackTrace();
            recording = false;
        }
        return false;
    }

    public void stop() {
        if (recorder != null) {
            if (recording) {
                try {
                    recorder.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            recorder.release();
            recorder = null;
            recording = false;
        }
        volume = 40;
    }
}
