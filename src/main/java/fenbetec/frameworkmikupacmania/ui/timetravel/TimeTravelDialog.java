/*
 * Dialog for rewinding a game through a ReplaySession: a seek bar picks a history frame, the
 * preview image shows it, and OK rewinds the session and reloads the game. The bar's right end is
 * the newest frame, so the distance from the maximum is the number of frames to go back, used both
 * for the preview and for travelBack. prepareFrames has to run before renderFrame.
 */
package fenbetec.frameworkmikupacmania.ui.timetravel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import emu.core.EngineException;
import emu.core.Layouts;
import emu.core.ViewIds;

import java.util.Locale;

import fenbetec.frameworkmikupacmania.base.ReplaySession;
import fenbetec.frameworkmikupacmania.ui.gamegallery.GameDescription;

/**
 * to allow people to get where they come from!
 */
public class TimeTravelDialog extends Dialog implements SeekBar.OnSeekBarChangeListener {
    private ReplaySession replaySession;

    private GameDescription description;
    private Bitmap frameBitmap;
    /**
     * Highest seek bar position, one less than the recorded frame count; with 9 frames it is 8.
     */
    private int maxFrames;
    private ImageView frameView;
    private TextView timeLabel;

    public TimeTravelDialog(Context context, ReplaySession replaySession, GameDescription description) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        maxFrames = 0;
        this.replaySession = replaySession;
        this.description = description;
        // One fixed 256x256 bitmap is reused for every preview render.
        frameBitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View content = inflater.inflate(Layouts.dialog_time_travel, null);
        setContentView(content);


        SeekBar seekBar = content.findViewById(ViewIds.dialog_time_seek);
        seekBar.setOnSeekBarChangeListener(this);

        Button cancelButton = content.findViewById(ViewIds.dialog_time_btn_cancel);
        cancelButton.setOnClickListener(view -> cancel());
        cancelButton.setFocusable(true);

        frameView = content.findViewById(ViewIds.dialog_time_img);
        timeLabel = content.findViewById(ViewIds.dialog_time_label);

        maxFrames = replaySession.getFrameCount() - 1;
        seekBar.setMax(maxFrames);
        // Starting at the maximum selects the newest frame, zero frames back.
        seekBar.setProgress(maxFrames);

        Button okButton = content.findViewById(ViewIds.dialog_time_wheel_btn_ok);
        // setGame comes before travelBack and reloadGame, and the dialog is dismissed whether or
        // not the reload throws.
        okButton.setOnClickListener(view -> {
            replaySession.setGame(description);
            replaySession.travelBack(maxFrames - seekBar.getProgress());

            // a failed reload is shown to the user
            try {
                replaySession.reloadGame(context, description);
            } catch (EngineException e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
            dismiss();
        });
        okButton.setFocusable(true);

        replaySession.prepareFrames();
        replaySession.renderFrame(frameBitmap, 0);
        frameView.setImageBitmap(frameBitmap);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


        // history frames are a quarter of a second apart
        String timeLabelText = String.format(Locale.getDefault(), "-%02.2fs", (maxFrames - progress) / 4.0f);
        // With maxFrames 8 and progress 5 the label reads -0.75s, three frames back.
        timeLabel.setText(timeLabelText);

        // Renders the same frames-back index that OK would later pass to travelBack.
        replaySession.renderFrame(frameBitmap, maxFrames - progress);

        frameView.setImageBitmap(frameBitmap);
        frameView.invalidate();

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
