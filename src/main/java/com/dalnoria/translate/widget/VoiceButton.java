/*
 * Voice button that shows speech playback progress on top of an ImageButton. The SpeakCallback
 * methods set state, swap or clear the icon and request a redraw. onDraw then paints from state
 * alone: a rotating sweep-gradient ring while Prepare, a rounded stop square inside a plain ring
 * while Start, and only the icon for Completion and Error. The gradient depends on the view size,
 * so it is rebuilt in onSizeChanged. The state is written to the saved instance state, and on
 * restore anything but Error comes back as Completion.
 */
package com.dalnoria.translate.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Parcelable;
import android.support.v4.view.ViewCompat;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.dalnoria.translate.R;
import com.dalnoria.translate.lookup.SpeakCallback;

public class VoiceButton extends ImageButton implements SpeakCallback {

	private int color = 0xff03a9f4;

	/**
	 * Changed by the callbacks, which also swap the icon and request a redraw; assigning it
	 * directly does neither.
	 */
	public VoiceState state = VoiceState.Completion;

	/**
	 * Reused for every stop-square draw instead of allocating inside onDraw.
	 */
	private RectF arcRect = new RectF();
	/**
	 * Null until the first onSizeChanged, because its center depends on the view size.
	 */
	private Shader gradient = null;

	/**
	 * Shared by both drawing branches, so each branch sets its own style and shader. It is created
	 * only outside edit mode.
	 */
	private TextPaint paint;
	private float density;
	private int viewWidth;
	private int viewHeight;

	/**
	 * Ring angle in degrees, advanced by 10 per Prepare frame and reset to 0 once it passes 360,
	 * giving 350, 360, 0 and so on.
	 */
	private int rotation;

	public VoiceButton(Context context) {
		this(context,null);
	}

	public VoiceButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		if(!isInEditMode()) {
			setScaleType(ScaleType.CENTER);
			paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(color);

			// The sizes below are dp values scaled by density. At density 2 the ring radius is 22
			// px, the stroke 3 px, and the stop square 17 px wide with 3 px corners.
			density = context.getResources().getDisplayMetrics().density;
			paint.density = density;
			paint.setTextAlign(Paint.Align.CENTER);
			paint.setStrokeWidth(density*1.5f);
		}
	}



	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!isInEditMode()) {
			float cx = viewWidth / 2f;
			float cy = viewHeight / 2f;
			float radius = density*11;

			switch (state){
			case Completion:

				break;
			case Prepare:

				paint.setStyle(Paint.Style.STROKE);

				rotation += 10;
				if(rotation > 360){
					rotation = 0;
				}

				// rotate the gradient ring around its center
				canvas.save();
				// Translating to the center, rotating and translating back makes the ring turn
				// about the view center instead of the canvas origin. save and restore keep the
				// rotation off any later drawing.
				canvas.translate(cx, cy);
				canvas.rotate(rotation);
				canvas.translate(-cx, -cy);
				paint.setShader(gradient);
				canvas.drawCircle(cx, cy, radius, paint);
				canvas.restore();

				// Requests the next frame, so the ring keeps spinning while state stays Prepare.
				// Once a callback changes the state, the next draw no longer reposts and the
				// animation stops.
				ViewCompat.postInvalidateOnAnimation(this);
				break;
			case Start: //正在播放
				// The Prepare branch leaves the gradient on the shared paint, so it is cleared
				// here to draw in the plain color.
				paint.setShader(null);
				paint.setStyle(Paint.Style.FILL);
				float p = 4.25f*density;//边
				float r = density*1.5f;//radius 角
				arcRect.left = (cx-p);
				arcRect.right = (cx+p);
				arcRect.top = (cy-p);
				arcRect.bottom = (cy+p);
				canvas.drawRoundRect(arcRect, r, r, paint);

				paint.setStyle(Paint.Style.STROKE);
				// Stroked ring with the same radius as the Prepare ring, in the plain paint color.
				canvas.drawCircle(cx, cy, radius, paint);
				break;
			case Error:

				break;
			}
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// The size is kept for the center used in onDraw. The gradient is rebuilt because its
		// sweep center is the view center, and null positions spread white and the color evenly
		// round it.
		viewWidth = w;
		viewHeight = h;

		//颜色渐变  从中间显出 0-360
		gradient = new SweepGradient(w / 2f,h/2f,new int[]{
				Color.WHITE,color
		},null);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		SavedState ss = new SavedState(super.onSaveInstanceState());
		ss.state = state;
		return ss;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable parcelable) {
		// Assumes the parcel was produced by onSaveInstanceState above.
		SavedState ss = (SavedState) parcelable;
		super.onRestoreInstanceState(ss.getSuperState());
		// 播放属于已销毁的界面，准备中/播放中恢复为完成
		if (ss.state == VoiceState.Error) {
			// Goes through the callbacks so that the icon is reset as well as the state.
			onError(null);
		} else {
			onFinish();
		}
	}

	public void setColor(int color){
		paint.setColor(color);
	}


	/**
	 * 完成
	 */
	@Override
	public final void onFinish() {
		state = VoiceState.Completion;
		setImageResource(R.drawable.tl_ain_voice_translate_button);
		invalidate();
	}
	/**
	 * 准备
	 */
	@Override
	public final void onStart() {
		state = VoiceState.Prepare;
		// With the icon cleared, only what onDraw paints is visible.
		setImageDrawable(null);
		invalidate();
	}
	/**
	 * 错误
	 */
	@Override
	public final void onError(String error) {
		state = VoiceState.Error;
		setImageResource(R.drawable.tl_ain_voice_translate_button);
		invalidate();
	}
	/**
	 * 播放
	 */
	@Override
	public final void onPlaying() {
		state = VoiceState.Start;
		setImageDrawable(null);
		invalidate();
	}

}
