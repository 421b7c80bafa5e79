/*
 * Implements a swipe control: a round handle centred on screen that the user drags right to accept
 * or left to decline. createView inflates the layout, centres the handle and starts the idle shake
 * animations. onTouch moves the handle with the finger between the decline and accept icons,
 * recolours the icons and shifts the progression strips. On release it either snaps the handle
 * back or reports a right or left change to the listener. Two flags record whether each side's
 * icon is already grown, so onSlideStart and onSlideStop run once per change of direction rather
 * than on every move.
 */
package com.lantevex.melrivo_driver.tripnotification;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lantevex.melrivo_driver.R;

public class ImageTouchSlider extends RelativeLayout implements View.OnTouchListener {

	private Context mContext;
	private ImageView mImage;
	private ImageView mImageAccept;
	private ImageView mImageDecline;
	private ImageView sliderProgressionAccept;
	private ImageView sliderProgressionDecline;
	private ImageView slideBar;
	/**
	 * Raw screen x at touch-down; the direction and the progress distance are both measured from
	 * it.
	 */
	private float initialX;
	private float finalX;
	private ImageView arrowLeft;
	private ImageView arrowRight;
	Animation animShake;
	Animation circleGrow;
	Animation arrowShakeLeft;
	Animation arrowShakeRight;
	private int slideBarWidth;

	private Drawable bgSliderDrawable;
	private OnImageSliderChangedListener mOnImageSliderChangedListener;
	private float mDensity;
	private int mScreenWidthInPixel;
	/**
	 * Left margin that centres the 80dp handle; the handle is put back there on snap-back.
	 */
	private int imagePosition;

	/**
	 * True while the accept icon is grown and its strip is shown; cleared when the drag turns back
	 * or the handle snaps back.
	 */
	private boolean alreadyScaledOnAcceptSide=false;
	private boolean alreadyScaledOnDeclineSide = false;


	public interface OnImageSliderChangedListener {
		abstract void onChangedRight();
		abstract void onChangedLeft();
	}

	public ImageTouchSlider(Context context) {
		super(context);
		mContext = context;
		createView();
	}


	public ImageTouchSlider(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		createView();
	}


	public ImageTouchSlider(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		createView();
	}


	public void createView() {
	    LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    li.inflate(R.layout.image_touch_slider, this, true);

		mImage = (ImageView) findViewById(R.id.slider_image);
		mImageAccept = (ImageView) findViewById(R.id.accept);
		mImageDecline = (ImageView) findViewById(R.id.decline);

		sliderProgressionAccept = (ImageView) findViewById(R.id.slider_progression_accept);
		sliderProgressionDecline= (ImageView) findViewById(R.id.slider_progression_decline);

		arrowLeft = (ImageView) findViewById (R.id.arrow_left);
		arrowRight = (ImageView) findViewById (R.id.arrow_right);
		slideBar = (ImageView) findViewById (R.id.slide_bar);

		mImage.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.circle_balck));
		mImage.setOnTouchListener(this);

		bgSliderDrawable = this.getResources().getDrawable(R.drawable.oval_dark);
		
		WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		mDensity  = getResources().getDisplayMetrics().density;
		mScreenWidthInPixel = outMetrics.widthPixels;

		// 80dp in pixels, the handle width assumed for centring; at density 2.0 this is 160px.
		float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());

		// On a 1080px wide screen with a 160px handle: 540 - 80 = 460.
		imagePosition = (mScreenWidthInPixel/2) - ((int)width/2);
		
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)mImage.getLayoutParams();
		lp.leftMargin = imagePosition;
		mImage.setLayoutParams(lp);

		animShake = AnimationUtils.loadAnimation(mContext, R.anim.shake);
		circleGrow = AnimationUtils.loadAnimation (mContext, R.anim.circle_grow);

		arrowShakeRight = AnimationUtils.loadAnimation (mContext, R.anim.arrow_shake_right);
		arrowShakeLeft = AnimationUtils.loadAnimation (mContext, R.anim.arrow_shake_left);
		arrowLeft.startAnimation (arrowShakeLeft);
		arrowRight.startAnimation (arrowShakeRight);
		mImage.startAnimation(animShake);
		
	}

	@Override
	public boolean onTouch (View v, MotionEvent event) {
		// Only the handle gets this listener, so v is always mImage.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
		int viewWidth = v.getWidth();
		// Raw screen x stays comparable with initialX even though the handle moves under the
		// finger, which view-relative x would not.
		float x = event.getRawX();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			initialX = event.getRawX();
			break;
		case MotionEvent.ACTION_MOVE:
		{
			// Distance from the touch-down point, used as the margin of the progression strip;
			// dragging from 460 to 700 gives 240.
			int movingDiff = (int) Math.abs(x - initialX);

			// The handle follows only while the finger is between the centres of the decline icon
			// on the left and the accept icon on the right; outside that range it keeps its last
			// position.
			if(x <= mImageAccept.getX() + (mImageAccept.getWidth()/2) && x >= mImageDecline.getX() + (mImageDecline.getWidth()/2)  ) {
				// Centres the handle under the finger: x = 700 with a 160px handle gives a left
				// margin of 620.
				layoutParams.leftMargin = (int) x - viewWidth/2;
				mImage.setLayoutParams(layoutParams);
				mImage.clearAnimation();
				
				arrowRight.clearAnimation();
				arrowLeft.clearAnimation();
				slideBar.setImageDrawable(this.getResources().getDrawable(R.drawable.oval_light));
				if(x > initialX){
					mImageAccept.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.circle_orange));
					mImage.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.circle_orange));

					/* Scale the chuck only the first time the finger touch the right of screen */
					if(!alreadyScaledOnAcceptSide){
                        onSlideStart(mImageAccept, sliderProgressionAccept);
                        alreadyScaledOnAcceptSide=true;
                    }

					setSliderProgressRight(sliderProgressionAccept,movingDiff);
				}else{
					mImageAccept.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.circle_white));
					/*only if already scaled: reset scaling to decrease the slider progression */
					if(alreadyScaledOnAcceptSide){
                        onSlideStop(mImageAccept, sliderProgressionAccept);
                        alreadyScaledOnAcceptSide=false;
                    }
				}

				// This check is separate from the accept check above, so at x == initialX both
				// else branches run and both sides reset.
				if(x < initialX  ){
					mImageDecline.setBackgroundDrawable (this.getResources().getDrawable(R.drawable.circle_balck));
					mImage.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.circle_balck));
					/*same thing here*/
					if(!alreadyScaledOnDeclineSide){
                        onSlideStart(mImageDecline, sliderProgressionDecline);
                        alreadyScaledOnDeclineSide=true;
                    }

					setSliderProgressLeft(sliderProgressionDecline,movingDiff);
				}else{
					mImageDecline.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.circle_white));
					if(alreadyScaledOnDeclineSide){
                        onSlideStop(mImageDecline, sliderProgressionDecline);
                        alreadyScaledOnDeclineSide=false;
                    }
				}
			}
			break;
		}
		case MotionEvent.ACTION_UP:

			finalX = event.getRawX();
			// Release between half an accept width left of the accept icon and 1.5 decline widths
			// right of the decline icon counts as not far enough. With decline at 0 and accept at
			// 900, both 100px wide, a release at 500 snaps back, while 870 or 120 fires.
			if (finalX < mImageAccept.getX() -  (mImageAccept.getWidth()/2) && finalX > mImageDecline.getX()  + (mImageDecline.getWidth() * 1.5 )) {
				layoutParams.leftMargin = imagePosition;
				mImage.setLayoutParams(layoutParams);
				mImage.startAnimation(animShake);
				mImage.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.circle_balck));

				mImageAccept.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.circle_white));
				onSlideStop(mImageAccept,sliderProgressionAccept);
				mImageDecline.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.circle_white));
				onSlideStop(mImageDecline,sliderProgressionDecline);
				alreadyScaledOnAcceptSide=false;
				alreadyScaledOnDeclineSide = false;

				arrowLeft.startAnimation (arrowShakeLeft);
				arrowRight.startAnimation (arrowShakeRight);

				slideBar.setImageDrawable(this.getResources().getDrawable(R.drawable.oval_dark));
			}
			else {
				// Outside the snap-back zone the handle stays where it was dropped; the direction
				// comes from touch-down, and an equal x fires neither event. The listener must be
				// set before then, as it is called without a null check.
				if(initialX<finalX) mOnImageSliderChangedListener.onChangedRight();
				if(initialX>finalX) mOnImageSliderChangedListener.onChangedLeft();
			}
			break;
		default:
			break;
		}
		// Consuming every event keeps move and up events coming to the handle.
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

    private void onSlideStart(View view, View progression) {

        progression.setVisibility(View.VISIBLE);

       if (Build.VERSION.SDK_INT >= 14) {
            // An absolute target scale is used, so the target grows to 1.6 over 200ms.
            view.animate().scaleX(1.6f).setDuration(200).start();
            view.animate().scaleY(1.6f).setDuration(200).start();
        }
    }

    private void onSlideStop(View view, View progression) {


        // Hides the strip and shrinks the icon back to normal size, then restores both coloured
        // icons that the progress methods swapped to white or hid.
        progression.setVisibility(View.INVISIBLE);



        if (Build.VERSION.SDK_INT >= 14) {
            // Stops a grow still in progress so the shrink starts from the current scale.
            view.animate().cancel();
            view.animate().scaleX(1).setDuration(100).start();
            view.animate().scaleY(1).setDuration(100).start();
        }
		mImageAccept.setImageResource(R.drawable.ic_check_green_24dp);
		mImageAccept.setVisibility(View.VISIBLE);

		mImageDecline.setImageResource(R.drawable.ic_close_red_24dp);
		mImageDecline.setVisibility(View.VISIBLE);

    }

	private void setSliderProgressRight(View view, int movingDiff){
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
		// The strip's left margin grows with the distance dragged right. Its parent must be a
		// LinearLayout for this cast to hold.
		layoutParams.setMargins(movingDiff, 0, 0, 0);
		view.setLayoutParams(layoutParams);
		mImageAccept.setVisibility(View.VISIBLE);
		mImageAccept.setImageResource(R.drawable.ic_check_white_24dp);
		mImageDecline.setVisibility(INVISIBLE);
	}

	private void setSliderProgressLeft(View view, int movingDiff){
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
		// For a drag to the left, the right margin grows instead, and only the decline icon stays
		// visible, shown in white.
		layoutParams.setMargins(0, 0, movingDiff, 0);
		view.setLayoutParams(layoutParams);
		mImageAccept.setVisibility(INVISIBLE);
		mImageDecline.setVisibility(View.VISIBLE);
		mImageDecline.setImageResource(R.drawable.ic_close_white_24dp);
	}


	public void setOnImageSliderChangedListener(OnImageSliderChangedListener listener) {
		mOnImageSliderChangedListener = listener;
	}

}
