/*
 * Shows one call-log entry, lets the user play the call's recording, and lets them manage notes,
 * priority, contact and blacklist entries for the caller. Each server action is sent as a form
 * POST through the shared Volley queue in AppController. newInstance stores the entry in the
 * arguments, and onCreate reads it into mParam1, which onCreateView and every request then use.
 * Playback state is shared by the play button, the player listeners, the one-second progress loop
 * and onStop/onDestroy: mPlayer, isPlaying, mProgressDialog and mediaFileLengthInMilliseconds.
 * Notes live in arrNote: fetchNote fills it, NoteAdapter shows it, and removeNote trims it by row
 * position.
 */
package com.fenlerix.vagent;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenlerix.vagent.utils.AppController;
import com.fenlerix.vagent.utils.Data.CallLogData;
import com.fenlerix.vagent.utils.Data.NoteData;
import com.fenlerix.vagent.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also implements the date-set callback, but onDateSet has an empty body, so a date picker that
 * reports to this fragment changes nothing.
 */
public class CallLogDetailFragment extends Fragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Bundle key under which newInstance stores the serialized CallLogData and onCreate reads it
     * back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * The call-log entry on screen. Its user id and call id identify the call in the note and
     * priority requests, and changePriority writes the new priority back into it after the server
     * accepts it.
     */
    private CallLogData mParam1;
    /**
     * Holds whichever add-note or add-contact/blacklist dialog was opened last. The contact and
     * blacklist response callbacks dismiss the dialog held here when their response arrives, not
     * necessarily the one that sent the request.
     */
    private Dialog dialog;
    private SharedPreferences sharedPreferences;
    private EditText edAddNote;
    private String strNote;
    /**
     * User id read from the login preferences in onCreateView. Only the contact and blacklist
     * requests send it; the note and priority requests send the entry's own struser_id instead.
     */
    private String strUserid;
    /**
     * List that fetchNote attaches the NoteAdapter to.
     */
    private ListView llList;
    /**
     * Created by the first fetchNote that returns at least one note, and stays null until then.
     * removeNote calls notifyDataSetChanged on it, which is safe because delete buttons exist only
     * in rows this adapter built.
     */
    private NoteAdapter adapter;
    /**
     * Hold the recording's total length and the elapsed time, both formatted as "mm : ss". onStop
     * resets both to "00:00".
     */
    TextView tvToatalSeekDuration, tvSeekDuration;
    private SeekBar seekbar;
    TextView tvPriority;
    /**
     * Notes in display order (newest first, because fetchNote reverses the server order). List row
     * positions index straight into this list, which removeNote relies on.
     */
    private ArrayList<NoteData> arrNote = new ArrayList<NoteData>();
    /**
     * Posts the progress updater back to itself every 1000 ms while audio plays.
     */
    private final Handler handler = new Handler();
    /**
     * The last runnable posted by primarySeekBarProgressUpdater; onDestroy removes it from the
     * handler.
     */
    private Runnable notification;
    private int timeElasped;
    /**
     * Recording length reported by the player in onPrepared; it is zero until then. The
     * seek-on-touch math and the progress percentage both use it as the whole.
     */
    private int mediaFileLengthInMilliseconds;
    public MediaPlayer mPlayer = null;
    /**
     * Set on the first tap that starts loading and cleared only by a load failure, a player error
     * or onStop. It means a load has begun, not that sound is playing, so the play button uses it
     * to decide between loading and start/resume.
     */
    public boolean isPlaying = false;
    /**
     * Non-null only while the recording is loading. The play button reads "isPlaying true and this
     * null" as "prepared and ready to start".
     */
    public ProgressDialog mProgressDialog = null;
    private boolean flag_play;

    /**
     * Builds the fragment with the entry in its arguments. Use this rather than the bare
     * constructor, because onCreateView reads mParam1 fields without a null check at the start.
     */
    public static CallLogDetailFragment newInstance(CallLogData obj) {
        CallLogDetailFragment fragment = new CallLogDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, obj);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through this no-argument constructor and restores the
     * argument bundle, so mParam1 comes back in onCreate.
     */
    public CallLogDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The entry is read from the arguments rather than kept in a constructor field, so it
            // survives re-creation of the fragment.
            mParam1 = (CallLogData) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    /**
     * setBackground, used below, needs API level 16.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.view_call_logs_detail, container, false);
        final ImageView ivButtomImage = v.findViewById(R.id.ivactionImage);
        final LinearLayout llCallerAction = v.findViewById(R.id.llCallerAction);
        final ImageView ivCallSetting = v.findViewById(R.id.ivCallSetting);
        final TextView tvCaller = v.findViewById(R.id.tvCaller);
        final TextView tvDateTime = v.findViewById(R.id.tvDateTime);
        final TextView tvLoginId = v.findViewById(R.id.tvLoginId);
        final TextView tvVagentNumber = v.findViewById(R.id.tvVagentNumber);
        final TextView tvDTMF = v.findViewById(R.id.tvDTMF);
        final TextView tvCallDuration = v.findViewById(R.id.tvCallDuration);
        final TextView tvAgent = v.findViewById(R.id.tvAgent);
        tvPriority = v.findViewById(R.id.tvPriority);
        final TextView tvChange = v.findViewById(R.id.tvChange);
        tvToatalSeekDuration = v.findViewById(R.id.tvSeekTotalDuarton);
        tvSeekDuration = v.findViewById(R.id.tvSeekDuration);
        TextView tvCallaction = v.findViewById(R.id.tvCallaction);
        final RelativeLayout layout = v.findViewById(R.id.rllCallSetting);
        final RelativeLayout rllAudioPlayt = v.findViewById(R.id.rllPlayAudio);
        final RelativeLayout relChange = v.findViewById(R.id.relChange);
        ImageView view = v.findViewById(R.id.ivAddNote);
        final ImageView ivCallSettingShow = v.findViewById(R.id.ivCallSettingShow);
        // The recording row appears only for call transfers, voicemails and conferences whose
        // record URI is neither "NA" nor empty. For example, a voicemail with URI "NA" hides the
        // row, and a missed call always hides it.
        if (mParam1.straction.equalsIgnoreCase("calltransfer")
                || mParam1.straction.equalsIgnoreCase("voicemail")
                || mParam1.straction.equalsIgnoreCase("conference")) {
            if (mParam1.strrecord_uri.equalsIgnoreCase("NA") || mParam1.strrecord_uri.equalsIgnoreCase("")) {
                rllAudioPlayt.setVisibility(View.GONE);
            } else {
                rllAudioPlayt.setVisibility(View.VISIBLE);
            }
        } else {
            rllAudioPlayt.setVisibility(View.GONE);
        }

        // Matching is case-insensitive, and any action that starts with b or B counts as a
        // blacklisted call. Actions that match none of these branches, such as calltransfer, keep
        // the label text from the layout.
        if (mParam1.straction.equalsIgnoreCase("missedcall")) {
            tvCallaction.setText("Missed Call");
        } else if (mParam1.straction.equalsIgnoreCase("Sound with DTMF")) {
            tvCallaction.setText("Sound with DTMF");
        } else if (mParam1.straction.equalsIgnoreCase("sound without dtmf")) {
            tvCallaction.setText("Sound Without DTMF");
        } else if (mParam1.straction.equalsIgnoreCase("voicemail")) {
            tvCallaction.setText("Voice Mail");
        } else if (mParam1.straction.equalsIgnoreCase("conference")) {
            tvCallaction.setText("Conference Call");
        } else if (mParam1.straction.startsWith("b") || mParam1.straction.startsWith("B")) {
            tvCallaction.setText("Blacklist Call");
        }

        llList = v.findViewById(R.id.llList);
        // A view built again for the same fragment releases the player of the previous view.
        if (mPlayer != null) {
            mPlayer.release();
        }
        // A new player for each view built. All the listeners below capture this view's widgets,
        // so they update only the current screen.
        mPlayer = new MediaPlayer();
        final ImageView ivPlayPause = v.findViewById(R.id.ivPlayPause);
        seekbar = v.findViewById(R.id.seekbar);
        // With a maximum of 99, progress value p stands for p percent of the recording.
        seekbar.setMax(99); // It means 100% .0-99
        // Seeks only while audio plays. The position is (length / 100) * progress using integer
        // division: for a 125000 ms file at progress 40, that is 1250 * 40 = 50000 ms. Returning
        // false lets the SeekBar still move its thumb. Because this listener runs before the bar
        // handles the event, each event seeks to the progress left by the previous event.
        seekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mPlayer.isPlaying()) {
                    SeekBar sb = (SeekBar) v;
                    int playPositionInMillisecconds = (mediaFileLengthInMilliseconds / 100) * sb.getProgress();
                    mPlayer.seekTo(playPositionInMillisecconds);
                }
                return false;
            }
        });
        seekbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The buffered percentage goes straight into the secondary progress because the bar's
        // scale is already in percent.
        mPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                seekbar.setSecondaryProgress(percent);
            }
        });
        // Returning true marks the error as handled, so the player does not go on to call the
        // completion listener. A server-died error always shows a toast but resets only if a load
        // was in progress. Unknown and timed-out errors act only while loading. Each reset clears
        // isPlaying, so the next tap sets the data source again from the idle state.
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                        isPlaying = false;
                        mPlayer.reset();
                    }
                    Toast.makeText(getActivity(), "Network Error", Toast.LENGTH_SHORT).show();
                } else if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                        isPlaying = false;
                        mPlayer.reset();
                        Toast.makeText(getActivity(), "Network Error", Toast.LENGTH_SHORT).show();
                    }
                } else if (extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                        isPlaying = false;
                        mPlayer.reset();
                        Toast.makeText(getActivity(), "Network Error", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            }
        });
        // After completion mp.isPlaying() is false, so isPlaying stays true and mProgressDialog
        // stays null. The next tap therefore takes the start branch below, which restarts the
        // finished recording and the progress loop without loading it again.
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                ivPlayPause.setImageResource(R.mipmap.playrecording);
                if (mp.isPlaying()) {
                    isPlaying = false;
                }
            }
        });
        RelativeLayout rllAddNote = v.findViewById(R.id.rllAddNote);
        // Login values live in the private preferences file LOGIN_CREDENTIAL. The user id is null
        // if it was never stored.
        sharedPreferences = getActivity().getSharedPreferences("LOGIN_CREDENTIAL", Context.MODE_PRIVATE);
        strUserid = sharedPreferences.getString("userid", null);
        rllAddNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAddNote();
            }
        });

        // The first online tap only starts loading: the block at the end then sees a player that
        // is not playing and a dialog that is still set, so it does nothing. Later taps skip
        // loading and go straight to pause or start. Offline taps and taps with a URI of "NA" show
        // a toast and leave the playback state alone.
        ivPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Utils.isInternetOn(getActivity())) {
                    if (!mParam1.strrecord_uri.equalsIgnoreCase("NA")) {
                        try {
                            // Taken only when no load has begun since the last reset, so
                            // setDataSource and prepareAsync are not repeated on a player that is
                            // already prepared.
                            if (isPlaying == false) {
                                isPlaying = true;
                                seekbar.setProgress(0);
                                // The dialog cannot be cancelled, so the button cannot be tapped
                                // again while the recording loads. It is dismissed in onPrepared,
                                // in a load failure, on a player error, or in onStop.
                                if (mProgressDialog == null) {
                                    mProgressDialog = new ProgressDialog(getActivity());
                                    mProgressDialog.setMessage("Loading Audio....");
                                    mProgressDialog.setCancelable(false);
                                    mProgressDialog.show();
                                }
                                try {
                                    // setDataSource needs the player to be idle, which is true for
                                    // a new player and after every reset in this class.
                                    // prepareAsync returns at once and reports back through the
                                    // prepared or error listener.
                                    mPlayer.setDataSource(mParam1.strrecord_uri);
                                    mPlayer.prepareAsync();
                                } catch (Exception e) {
                                    System.out.println("hdghghjsgj" + e.getMessage());
                                    if (mProgressDialog != null) {
                                        mProgressDialog.dismiss();
                                        mProgressDialog = null;
                                        isPlaying = false;
                                        Toast.makeText(getActivity(), "Network Connection lost", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                // Runs once the recording is ready. It closes the loading dialog
                                // (which makes the play button treat the player as prepared),
                                // starts playback, and records the duration the seek math needs
                                // before starting the progress loop.
                                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        try {
                                            if (mProgressDialog != null) {
                                                mProgressDialog.dismiss();
                                                mProgressDialog = null;
                                            }
                                        } catch (Exception e) {
                                        }
                                        mPlayer.start();
                                        mediaFileLengthInMilliseconds = mPlayer.getDuration();
                                        tvToatalSeekDuration.setText(String.valueOf(mediaFileLengthInMilliseconds));
                                        // Minutes plus the remaining seconds. For example, 125000
                                        // ms gives 2 minutes and 125 - 120 = 5 seconds, shown as
                                        // "02 : 05". This overwrites the raw millisecond text set
                                        // just above.
                                        tvToatalSeekDuration.setText(String.format("%02d : %02d",
                                                TimeUnit.MILLISECONDS.toMinutes(mediaFileLengthInMilliseconds),
                                                TimeUnit.MILLISECONDS.toSeconds(mediaFileLengthInMilliseconds) -
                                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mediaFileLengthInMilliseconds))
                                        ));

                                        primarySeekBarProgressUpdater();
                                        ivPlayPause.setImageResource(R.mipmap.pauserecording);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs on every online tap with a recording: pauses when playing,
                        // otherwise, once the recording has been prepared (loaded and no longer
                        // loading), starts and restarts the progress loop, and swaps the icon to
                        // match. While it loads, onPrepared starts it instead.
                        if (mPlayer.isPlaying()) {
                            mPlayer.pause();
                            ivPlayPause.setImageResource(R.mipmap.playrecording);
                        } else if (isPlaying && mProgressDialog == null) {
                            mPlayer.start();
                            primarySeekBarProgressUpdater();
                            ivPlayPause.setImageResource(R.mipmap.pauserecording);
                        }

                    } else {
                        Toast.makeText(getActivity(), "No Audio Avaiable",
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // The popup is anchored to a separate view. Its two items open the same dialog, in
        // add-contact mode or blacklist mode.
        ivCallSetting.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(getActivity(), ivCallSettingShow, Gravity.RIGHT);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.addContact:
                                dialogAddBlack("add");
                                return true;
                            case R.id.addBlacklist:
                                dialogAddBlack("blacklist");
                                return true;
                            default:
                                return false;
                        }

                    }
                });

                popupMenu.inflate(R.menu.pop_up_menu);
                popupMenu.show();
            }
        });

        // Colours the action strip and sets its icon with the same action matching as the label
        // above. The blacklist branch sets the image itself, while the other branches set the
        // background.
        if (mParam1 != null) {
            if (mParam1.straction.equalsIgnoreCase("missedcall")) {
                llCallerAction.setBackground(getResources().getDrawable(R.drawable.call_logs_detail_button_red));
                ivButtomImage.setBackgroundResource(R.mipmap.logs_missed_call);
            } else if (mParam1.straction.equalsIgnoreCase("Sound with DTMF")) {
                llCallerAction.setBackground(getResources().getDrawable(R.drawable.call_logs_detail_button_red));
                ivButtomImage.setBackgroundResource(R.mipmap.logs_missed_call);
            } else if (mParam1.straction.equalsIgnoreCase("sound without dtmf")) {
                llCallerAction.setBackground(getResources().getDrawable(R.drawable.call_logs_detail_button_red));
                ivButtomImage.setBackgroundResource(R.mipmap.logs_missed_call);
            } else if (mParam1.straction.equalsIgnoreCase("voicemail")) {
                llCallerAction.setBackground(getResources().getDrawable(R.drawable.call_logs_detail_button_orrange));
                ivButtomImage.setBackgroundResource(R.mipmap.logs_voicemail);
            } else if (mParam1.straction.equalsIgnoreCase("conference")) {
                llCallerAction.setBackground(getResources().getDrawable(R.drawable.call_logs_detail_button_skyblue));
                ivButtomImage.setBackgroundResource(R.mipmap.logs_conference_call);
            } else if (mParam1.straction.startsWith("b") || mParam1.straction.startsWith("B")) {
                llCallerAction.setBackground(getResources().getDrawable(R.drawable.call_logs_detail_button_black));
                ivButtomImage.setImageResource(R.mipmap.logs_blacklist_call);

            }
            tvCaller.setText("Caller : " + mParam1.strcaller);
            tvAgent.setText(mParam1.stragent);
            tvDTMF.setText(mParam1.strdtmf);
            tvDateTime.setText(mParam1.strstart_date);
            tvVagentNumber.setText(mParam1.strvirtual_number);
            tvLoginId.setText(mParam1.struser_id);
            tvPriority.setText(mParam1.strcall_priority);
            // strduration must be a decimal integer string, because Integer.parseInt throws on any
            // other text while the view is being built.
            tvCallDuration.setText(Utils.getDurationString(Integer.parseInt(mParam1.strduration)) + " " + "Seconds");
        }

        // Each priority item checks connectivity on its own. The label changes only later, when
        // changePriority gets a success status back from the server.
        tvChange.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(getActivity(), relChange, Gravity.RIGHT);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.normal:
                                if (Utils.isInternetOn(getActivity())) {
                                    changePriority("Normal");
                                } else {
                                    Toast.makeText(getActivity(), "Internet is not connected", Toast.LENGTH_SHORT).show();
                                }


                                return true;
                            case R.id.high:
                                if (Utils.isInternetOn(getActivity())) {
                                    changePriority("High");
                                } else {
                                    Toast.makeText(getActivity(), "Internet is not connected", Toast.LENGTH_SHORT).show();
                                }

                                return true;
                            case R.id.medium:
                                if (Utils.isInternetOn(getActivity())) {

                                    changePriority("Medium");
                                } else {
                                    Toast.makeText(getActivity(), "Internet is not connected", Toast.LENGTH_SHORT).show();
                                }

                                return true;
                            default:
                                return false;
                        }

                    }
                });

                popupMenu.inflate(R.menu.change_pop_menu);
                popupMenu.show();
            }
        });
        // Notes are requested again every time the view is built, so returning to this screen
        // reloads them from the server.
        if (Utils.isInternetOn(getActivity())) {
            fetchNote();
        } else {
            Toast.makeText(getActivity(), "Internet is not connected", Toast.LENGTH_SHORT).show();
        }
        return v;
    }

    /**
     * Progress is position divided by length in floating point, times 100, then truncated. For
     * example, 50000 / 125000 = 0.4, giving progress 40. The elapsed label uses the same
     * minutes-and-seconds split as the total. Errors while reading the player are swallowed, so a
     * released player does not crash the loop.
     */
    private void primarySeekBarProgressUpdater() {
        try {
            seekbar.setProgress((int) (((float) mPlayer.getCurrentPosition() / mediaFileLengthInMilliseconds) * 100));
            timeElasped = mPlayer.getCurrentPosition();
            tvSeekDuration.setText(String.format("%02d : %02d",
                    TimeUnit.MILLISECONDS.toMinutes(timeElasped),
                    TimeUnit.MILLISECONDS.toSeconds(timeElasped) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeElasped))
            ));

        } catch (Exception e) {
        }
        // Reposts itself one second later only while audio plays, so the loop ends on its own
        // after a pause or completion. The start and onPrepared paths call this method to begin it
        // again.
        if (mPlayer.isPlaying()) {
            notification = new Runnable() {
                public void run() {
                    try {
                        primarySeekBarProgressUpdater();
                    } catch (Exception e) {
                    }
                }
            };

            handler.postDelayed(notification, 1000);
        }
    }

    /**
     * Used in both contact mode ("add") and blacklist mode (any other value). The mobile field is
     * read-only and pre-filled with the caller's number, and a name is required. Save does not
     * close the dialog; the request callbacks close it through the dialog field. When offline,
     * Save does nothing and shows no message.
     */
    private void dialogAddBlack(String add_edit_check) {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.add_contact_dialog);
        dialog.setCancelable(false);
        Button btnSave = dialog.findViewById(R.id.btnSave);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        EditText edName = dialog.findViewById(R.id.edName);
        EditText edEmail = dialog.findViewById(R.id.edEmail);
        EditText edMobile = dialog.findViewById(R.id.edMobile);
        edName.setGravity(Gravity.RIGHT);
        edEmail.setGravity(Gravity.RIGHT);
        edMobile.setGravity(Gravity.RIGHT);
        edMobile.setFocusable(false);
        edMobile.setClickable(false);
        edMobile.setFocusableInTouchMode(false);
        edMobile.setText(mParam1.strcaller);
        TextView tvEditAdd = dialog.findViewById(R.id.tvAddEdit);
        dialog.show();
        if (add_edit_check.equalsIgnoreCase("add")) {
            tvEditAdd.setText("Add to Contact");
        } else {
            tvEditAdd.setText("Add to Blacklist");
        }
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isInternetOn(getActivity())) {
                    if (edName.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(getActivity(), "please enter name", Toast.LENGTH_SHORT).show();
                    } else {
                        String strName = edName.getText().toString();
                        String strEmail = edEmail.getText().toString();
                        String strNum = edMobile.getText().toString();
                        if (add_edit_check.equalsIgnoreCase("add")) {
                            addToContact(strName, strEmail, strNum);
                        } else {
                            addToBlacklist(strName, strEmail, strNum);
                        }
                    }
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens the note editor with the keyboard shown. Empty text is rejected with a toast. A valid
     * note closes the dialog as soon as the request is queued, so the result is reported only by
     * addNote's toasts.
     */
    private void dialogAddNote() {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.add_note_dialog);
        dialog.setCancelable(false);
        // Asks for the soft keyboard when the window appears. The showSoftInput call below
        // requests it again for the focused field.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        Button btnSave = dialog.findViewById(R.id.btnSave);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        final EditText edNote = dialog.findViewById(R.id.edNote);
        edNote.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edNote, InputMethodManager.SHOW_IMPLICIT);
        dialog.show();
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isInternetOn(getActivity())) {
                    if (edNote.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(getActivity(), "note can not be empty", Toast.LENGTH_SHORT).show();
                    } else {
                        String strName = edNote.getText().toString();
                        addNote(strName);
                        dialog.dismiss();
                    }
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends the user id from preferences, the action addblacklist and the mobile number to the
     * manage-callers endpoint. Whether the status is success or not, the server's "error" field is
     * shown as the message. A body that is not valid JSON, or a transport error, gives the generic
     * network toast.
     */
    private void addToBlacklist(final String strName, final String strEmail, final String strNumber) {
        final ProgressDialog pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();
        StringRequest strReq = new StringRequest(Request.Method.POST,
                "https://callcenter.example/app_prod/app/manage_callers.php", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                try {
                    if (pDialog != null) {
                        // Closes the add dialog along with the spinner, so a successful or failed
                        // reply both end the dialog.
                        dialog.dismiss();
                        pDialog.dismiss();
                    }
                } catch (Exception e) {
                }
                if (response != null) {
                    try {
                        JSONObject jsonObj = new JSONObject(response);
                        if (jsonObj.getString("status").equalsIgnoreCase("success")) {
                            Toast.makeText(getActivity(), jsonObj.getString("error"), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), jsonObj.getString("error"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        Toast.makeText(getActivity(), "Network error,please try again", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }


            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                dialog.dismiss();
                pDialog.dismiss();
                Toast.makeText(getActivity(), "Network error,please try again", Toast.LENGTH_SHORT).show();
            }
        }
        ) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();
                params.put("userid", strUserid);
                params.put("action", "addblacklist");
                params.put("mobile", strNumber);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Same flow as addToBlacklist, but the action is addcontact and the name and email typed in
     * the dialog go along with the mobile number.
     */
    private void addToContact(final String strName, final String strEmail, final String strNumber) {
        final ProgressDialog pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();
        StringRequest strReq = new StringRequest(Request.Method.POST,
                "https://callcenter.example/app_prod/app/manage_callers.php", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                try {
                    if (pDialog != null) {
                        pDialog.dismiss();
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                }
                if (response != null) {

                    try {
                        JSONObject jsonObj = new JSONObject(response);
                        if (jsonObj.getString("status").equalsIgnoreCase("success")) {
                            Toast.makeText(getActivity(), jsonObj.getString("error"), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), jsonObj.getString("error"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), "Network error,please try again", Toast.LENGTH_SHORT).show();
                    }
                }


            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                pDialog.dismiss();
                Toast.makeText(getActivity(), "Network error,please try again", Toast.LENGTH_SHORT).show();
            }
        }
        ) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();
                params.put("userid", strUserid);
                params.put("action", "addcontact");
                params.put("name", strName);
                params.put("email", strEmail);
                params.put("mobile", strNumber);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Sends the note text with the entry's user id and call id. On success the whole list is
     * fetched again from the server instead of being appended locally, so the new note appears in
     * server order.
     */
    private void addNote(final String strNote) {
        final ProgressDialog pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();

        StringRequest strReq = new StringRequest(Request.Method.POST,
                "https://callcenter.example/app_prod/app/call-mgmt.php", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                } catch (Exception e) {
                }
                if (response != null) {

                    try {
                        JSONObject jsonObj = new JSONObject(response);
                        if (jsonObj.getString("status").equalsIgnoreCase("success")) {
                            fetchNote();
                            Toast.makeText(getActivity(), "Call note added successfully", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), jsonObj.getString("error"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        Toast.makeText(getActivity(), "Network error,please try again", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }


            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                Toast.makeText(getActivity(), "Network error,please try again", Toast.LENGTH_SHORT).show();
            }
        }
        ) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // Uses the user id stored with the call entry, not the logged-in id from
                // preferences.
                params.put("userid", mParam1.struser_id);
                params.put("action", "addnote");
                params.put("callid", mParam1.strcall_id);
                params.put("notetext", strNote);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * selectedposition indexes arrNote in display order. The note id is read inside getParams,
     * when Volley builds the request body, so arrNote must not shift before then. On success the
     * note is removed locally by the same position and the list refreshed without a new fetch.
     */
    private void removeNote(final int selectedposition) {
        final ProgressDialog pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();
        StringRequest strReq = new StringRequest(Request.Method.POST,
                "https://callcenter.example/app_prod/app/call-mgmt.php", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                } catch (Exception e) {
                }

                if (response != null) {

                    try {
                        JSONObject jsonObj = new JSONObject(response);
                        if (jsonObj.getString("status").equalsIgnoreCase("success")) {
                            arrNote.remove(selectedposition);
                            adapter.notifyDataSetChanged();
                            Toast.makeText(getActivity(), "Call note removed successfully", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), jsonObj.getString("error"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        Toast.makeText(getActivity(), "Network error,please try again", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }


            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                Toast.makeText(getActivity(), "Network error,please try again", Toast.LENGTH_SHORT).show();
            }
        }
        ) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("userid", mParam1.struser_id);
                params.put("action", "removenote");
                params.put("callid", mParam1.strcall_id);
                params.put("noteid", arrNote.get(selectedposition).strNoteId);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Sends the chosen label (Normal, High or Medium) for this call. Only a success status changes
     * anything, updating both the on-screen label and mParam1. A non-success status shows no
     * message.
     */
    private void changePriority(final String strPriority) {
        final ProgressDialog pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();
        StringRequest strReq = new StringRequest(Request.Method.POST,
                "https://callcenter.example/app_prod/app/call-mgmt.php", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                } catch (Exception e) {
                }
                try {
                    if (response != null) {
                        JSONObject jsonObj = new JSONObject(response);
                        if (jsonObj.getString("status").equalsIgnoreCase("success")) {
                            tvPriority.setText(strPriority);
                            mParam1.strcall_priority = strPriority;

                        }
                    }
                } catch (JSONException e) {
                    Toast.makeText(getActivity(), "Network error,please try again", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }


        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                Toast.makeText(getActivity(), "Network error,please try again", Toast.LENGTH_SHORT).show();
            }
        }
        ) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("userid", mParam1.struser_id);
                params.put("action", "prioritychange");
                params.put("callid", mParam1.strcall_id);
                params.put("priority", strPriority);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(strReq);

    }


    /**
     * Asks the server for this call's notes and rebuilds arrNote from the "get note" array.
     * Anything other than a success status, or an empty array, leaves the current list untouched.
     * A body that is not valid JSON is only logged.
     */
    private void fetchNote() {
        final ProgressDialog pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();
        StringRequest strReq = new StringRequest(Request.Method.POST,
                "https://callcenter.example/app_prod/app/call-mgmt.php", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                } catch (Exception e) {
                }
                try {
                    if (response != null) {

                        JSONObject jsonObj = new JSONObject(response);

                        if (jsonObj != null && jsonObj.getString("status").equalsIgnoreCase("success")) {
                            // A missing "get note" key throws JSONException, which the outer catch
                            // logs, so the list stays as it was.
                            JSONArray jarry = jsonObj.getJSONArray("get note");
                            if (jarry.length() > 0) {
                                arrNote.clear();
                                for (int i = 0; i < jarry.length(); i++) {
                                    NoteData obj = new NoteData();
                                    JSONObject innerJson = jarry.getJSONObject(i);

                                    // Each field is read in its own try, so a missing key leaves
                                    // just that field null instead of dropping the note.
                                    try {
                                        obj.strNoteId = innerJson.getString("note_id");
                                    } catch (Exception e) {
                                    }

                                    try {
                                        obj.strUserId = innerJson.getString("user_id");
                                    } catch (Exception e) {
                                    }

                                    try {
                                        obj.strCallID = innerJson.getString("call_id");
                                    } catch (Exception e) {
                                    }

                                    try {
                                        obj.strNote = innerJson.getString("note");
                                    } catch (Exception e) {
                                    }

                                    try {
                                        obj.strDateTime = innerJson.getString("date_time");
                                    } catch (Exception e) {
                                    }
                                    arrNote.add(obj);
                                }


                                if (arrNote != null && arrNote.size() > 0) {
                                    // Reverses the server order. For example, a reply of [A, B, C]
                                    // is shown as C, B, A, and removeNote positions refer to this
                                    // reversed order.
                                    Collections.reverse(arrNote);
                                    if (adapter == null) {
                                        adapter = new NoteAdapter();
                                        llList.setAdapter(adapter);
                                    } else {
                                        // Setting the adapter again covers a view rebuilt after
                                        // the adapter was created, since the new llList starts
                                        // with no adapter.
                                        llList.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    if (adapter != null) {
                                        llList.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                Toast.makeText(getActivity(), "Network error,please try again", Toast.LENGTH_SHORT).show();
            }
        }
        ) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();
                params.put("userid", mParam1.struser_id);
                params.put("action", "getnote");
                params.put("callid", mParam1.strcall_id);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Shows arrNote rows as "date : note" with a delete button. getItem and getItemId both return
     * the position, because row handling works by index only.
     */
    private class NoteAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return arrNote.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Reuses recycled rows. The text and click listener are reset on every bind, so a
                // recycled row never keeps an old note.
                convertView = View.inflate(getActivity(), R.layout.call_note_row, null);
            }
            TextView tvText = convertView.findViewById(R.id.tvNote);
            ImageView view = convertView.findViewById(R.id.ivRemove);
            RelativeLayout rlRemove = convertView.findViewById(R.id.rlRemove);

            // The note's date_time string is reformatted by Utils.parseDateToddMMyyyy before the
            // note text is added.
            tvText.setText(Utils.parseDateToddMMyyyy(arrNote.get(position).strDateTime) + " : " + arrNote.get(position).strNote);

            // The listener captures the position from this bind, and removeNote later uses it to
            // find the note id in arrNote. Offline, the tap does nothing.
            rlRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isInternetOn(getActivity())) {
                        AlertDialog.Builder alertdialogBuilder = new AlertDialog.Builder(getActivity());
                        alertdialogBuilder.setMessage("Are you sure, You want to delete note");
                        alertdialogBuilder.setPositiveButton("Yes",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        removeNote(position);
                                    }
                                });

                        alertdialogBuilder.setNegativeButton("No",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        AlertDialog alertDialog = alertdialogBuilder.create();
                        alertDialog.show();

                    }
                }
            });
            return convertView;
        }

    }


    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

    }


    /**
     * If a load is in progress, it cancels the load and resets the player. Otherwise a playing
     * recording is stopped and reset. Either way, isPlaying is cleared and both time labels show
     * "00:00", so the next tap loads from scratch. A paused recording is left as it is.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
                mPlayer.reset();
                isPlaying = false;
                tvSeekDuration.setText("00:00");
                tvToatalSeekDuration.setText("00:00");
            } else {
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                    mPlayer.reset();
                    isPlaying = false;
                    tvSeekDuration.setText("00:00");
                    tvToatalSeekDuration.setText("00:00");
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Releases the player whether or not it was playing. Only the playing branch removes the
     * pending progress callback, because a stopped loop has none left to run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
                handler.removeCallbacks(notification);
                mPlayer.release();
                mPlayer = null;

            } else {
                mPlayer.release();
                mPlayer = null;
            }
        }
    }


}
