/*
 * An image view for a scratch card: a prize image is drawn under a cover bitmap, and finger
 * strokes are cleared out of that cover so the prize shows through. Touches are mapped from view
 * space into bitmap space through drawMatrix, which single-finger drags pan and pinches zoom
 * within fixed limits. A 30 ms redraw loop repaints the view, re-erases the stroke path from the
 * cover, and moves snowflake particles that strokes spawn and device tilt pushes. Callers must
 * call setResources before setCardData, because the prize bitmap is built from the resource id
 * stored there, and reveal() later redraws it with the marks for a finished card.
 */
package com.fendefen.guaguahappy.cardview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.Xfermode;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.fendefen.guaguahappy.R;

import util.RandomSource;

import java.util.ArrayList;
import java.util.Locale;

import model.CardItem;
import model.ScratchResult;
import config.DensityScale;
import l2.Particle;
import config.Settings;

public class GuaGuaCardBase extends ImageView implements SensorEventListener {

	private Handler handler;
	/**
	 * Redraws the view and re-posts itself every 30 ms; the constructor starts it and
	 * onDetachedFromWindow removes it.
	 */
	Runnable refreshTask = new Runnable() {
		public void run() {
			invalidate();
			if (handler == null)
				handler = new Handler();
			handler.postDelayed(this, 30);
		}
	};

	/**
	 * Upper limit for the total scale of drawMatrix during pinch zoom.
	 */
	private static final int MAX_ZOOM = 8;

	/**
	 * Stroke path in bitmap coordinates; the whole path is redrawn with the clearing paint onto
	 * the cover layer on every scratch frame.
	 */
	private Path scratchPath;
	private Bitmap prizeBackground;

	private Paint scratchPaint;
	private Paint particlePaint;
	private Paint bitmapPaint;
	/**
	 * CLEAR transfer mode makes strokes drawn on the cover set its pixels fully transparent.
	 */
	private Xfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

	private Canvas scratchCanvas;
	/**
	 * Cover layer, the same size as the prize bitmap, drawn on top of it with drawMatrix; null
	 * until updateScratchLayer can build it.
	 */
	private Bitmap scratchBitmap;
	private Bitmap fingerBitmap;
	private int strokeWidth;
	private float fingerWidth;
	private float fingerHeight;

	private Matrix particleMatrix;
	private Bitmap[] particleBitmaps;

	private float fingerHalfWidth;
	private float fingerHalfHeight;
	private float bitmapWidth;
	private float bitmapHeight;

	/**
	 * fingerX and fingerY are the view-space top-left corner of the finger image, moved by the
	 * same deltas as the touch.
	 */
	private float fingerX;
	private float fingerY;
	/**
	 * View-space edges of the transformed bitmap; getEdgeState and the gap helpers rewrite these
	 * as a side effect of measuring a matrix.
	 */
	private float offsetX;
	private float maxX;
	private float offsetY;
	private float maxY;
	/**
	 * Last pointer position in view coordinates; each move uses the difference from it as the
	 * stroke or pan delta.
	 */
	private float touchX;
	private float touchY;

	private Matrix drawMatrix;
	private Matrix tempMatrix;
	/**
	 * Current total scale of drawMatrix, used to turn view distances into bitmap distances.
	 */
	private float scale;
	private float viewWidth;
	private float viewHeight;

	private float lastX;
	private float lastY;
	private boolean revealed;
	private boolean scratching = false;

	/**
	 * Tilt values from the sensor, applied to every particle as acceleration in onDraw.
	 */
	private float tiltX;
	private float tiltY;
	private boolean landscape;
	/**
	 * Ratio of the requested prize width to the prize bitmap's width in dp; item coordinates,
	 * paths and the stroke width are divided by it.
	 */
	private float zoomFactor = 1f;
	private float prizeScaleFactor;
	private int prizeImageId;
	private int pointerId;

	private ArrayList particles;

	private ScratchResult cardData;
	private int scratchResId;
	private int scratchSoundId;

	/**
	 * A stream is treated as playing while currentSoundId differs from playingSoundId; stopping it
	 * sets them equal.
	 */
	private int currentSoundId = -1;
	private int playingSoundId;

	/**
	 * True when fitToView filled the width, which picks the minimum zoom and the edge handling in
	 * zoomAt.
	 */
	private boolean fitWidth;
	private boolean firstMeasure = true;
	/**
	 * False until the first scratch touch, which then computes the full bitmap bounds once.
	 */
	private boolean initialized;

	private ScaleGestureDetector scaleDetector;
	private Context context;

	public GuaGuaCardBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initState();
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
		scratchSoundId = RandomSource.loadSound(context, R.raw.scratching);
		this.particles = new ArrayList();
		handler = new Handler();
		// Removing before posting keeps a single copy of the redraw loop queued.
		handler.removeCallbacks(this.refreshTask);
		handler.post(this.refreshTask);
		RandomSource.initSounds(context);
	}

	/**
	 * Resets view state; the new identity drawMatrix makes the next onDraw refit, and the null
	 * cover forces updateScratchLayer to rebuild it.
	 */
	private void initState() {
		revealed = false;
		pointerId = -1;
		scale = 1;

		drawMatrix = new Matrix();
		tempMatrix = new Matrix();

		bitmapPaint = new Paint();

		scratchPath = new Path();
		scratchBitmap = null;

		particlePaint = new Paint();
		particleMatrix = new Matrix();
		particleBitmaps = new Bitmap[4];
		particleBitmaps[0] = loadBitmap(R.drawable.snowcover_flake1);
		particleBitmaps[1] = loadBitmap(R.drawable.snowcover_flake2);
		particleBitmaps[2] = loadBitmap(R.drawable.snowcover_flake3);
		particleBitmaps[3] = loadBitmap(R.drawable.snowcover_flake4);
	}

	/**
	 * Fits the bitmap to the view on the first draw only (identity matrix), by width or by height,
	 * centred on the other axis. Example: view 1080x1920, bitmap 600x800: 1.78 > 1.33, so ratio
	 * 1.8, scaled height 1440, dy = 240.
	 */
	private void fitToView() {
		if (!drawMatrix.isIdentity()) {
			return;
		}
		final float heightRatio = viewHeight / viewWidth;
		final float bitmapRatio = bitmapHeight / bitmapWidth;
		if (heightRatio > bitmapRatio) {
			final float ratio = viewWidth / bitmapWidth;
			drawMatrix.postScale(ratio, ratio, 0, 0);
			scale = ratio;
			fitWidth = true;
			float dy = (viewHeight - (bitmapHeight * ratio)) / 2.0f;
			drawMatrix.postTranslate(0, dy);
		} else {
			final float ratio = viewHeight / bitmapHeight;
			drawMatrix.postScale(ratio, ratio, 0, 0);
			scale = ratio;
			fitWidth = false;
			float dx = (viewWidth - (bitmapWidth * ratio)) / 2.0f;
			drawMatrix.postTranslate(dx, 0);
		}
	}

	/**
	 * Empty override, so bitmaps set through the standard ImageView call are never shown; images
	 * come from setResources and setCardData.
	 */
	public void setImageBitmap(Bitmap bm) {
	}

	/**
	 * Builds the cover the first time the prize size is known, then erases the current path from
	 * it. Stroke width is in bitmap pixels: pathWidth 20, density 2, zoomFactor 0.5 gives 80.
	 */
	public void updateScratchLayer(int paintResId, int pathWidth) {
		if (scratchBitmap == null && bitmapWidth > 0 && bitmapHeight > 0) {
			final Bitmap scratchedLayer = loadBitmap(paintResId);
			scratchBitmap = Bitmap.createBitmap((int) bitmapWidth,
					(int) bitmapHeight, Bitmap.Config.ARGB_8888);
			scratchCanvas = new Canvas(scratchBitmap);
			final Rect rect = new Rect(0, 0, (int) this.bitmapWidth,
					(int) this.bitmapHeight);
			scratchPaint = new Paint();
			scratchPaint.setAntiAlias(true);
			scratchPaint.setStrokeWidth(pathWidth * DensityScale.density
					/ this.zoomFactor);
			scratchPaint.setStyle(Paint.Style.STROKE);
			scratchCanvas.drawBitmap(scratchedLayer, rect, rect, scratchPaint);
			// The clearing mode is set only after the cover image is drawn, so that first draw
			// paints normally and every later path draw erases.
			scratchPaint.setXfermode(clearMode);
		}
		if (scratchPaint != null) {
			scratchCanvas.drawPath(scratchPath, scratchPaint);
		}
	}

	public void refresh() {
		invalidate();
	}

	private void updateBounds() {
		float[] matrixValues = new float[9];
		drawMatrix.getValues(matrixValues);
		// Values 0 and 4 are the x and y scales and 2 and 5 the translations of the matrix.
		final float width = matrixValues[0] * bitmapWidth;
		final float height = matrixValues[4] * bitmapHeight;
		offsetX = matrixValues[2];
		maxX = offsetX + width;
		offsetY = matrixValues[5];
		maxY = offsetY + height;
	}

	/**
	 * Pans only along axes where no edge of the bitmap would come into view: states 1 to 3 expose
	 * a side edge, so only the vertical move is kept, states 4 to 6 keep only the horizontal move,
	 * and all other states leave the matrix unchanged.
	 */
	public void translateBy(float dx, float dy) {
		tempMatrix.set(drawMatrix);
		tempMatrix.postTranslate(dx, dy);
		switch (getEdgeState(tempMatrix)) {
		case 0:
			drawMatrix.set(tempMatrix);
			break;
		case 1:
		case 2:
		case 3:
			drawMatrix.postTranslate(0, dy);
			break;
		case 4:
		case 5:
		case 6:
			drawMatrix.postTranslate(dx, 0);
			break;
		}
		if (drawMatrix != null && tempMatrix != null) {
			refresh();
		}
	}

	/**
	 * newFactor becomes the clamped total scale and newScale the relative step to apply. Example,
	 * fit-width: scale 2, factor 5 gives 10 > 8, so newFactor 8 and newScale 4; below the
	 * width-fit scale it snaps back to that scale.
	 */
	public void zoomAt(float focusX, float focusY, float factor) {
		float newFactor;
		float newScale;
		if (fitWidth) {
			newScale = scale * factor;
			float widthFactor = viewWidth / bitmapWidth;
			if (newScale < widthFactor) {
				newFactor = widthFactor;
				newScale = widthFactor / scale;
			} else if (newScale > MAX_ZOOM) {
				newFactor = MAX_ZOOM;
				newScale = MAX_ZOOM / scale;
			} else {
				newFactor = newScale;
				newScale = factor;
			}
		} else {
			float newZoom = scale * factor;
			float heightFactor = viewHeight / bitmapHeight;
			if (newZoom < heightFactor) {
				newFactor = heightFactor;
				newScale = heightFactor / scale;
			} else if (newZoom > MAX_ZOOM) {
				newFactor = MAX_ZOOM;
				newScale = MAX_ZOOM / scale;
			} else {
				newFactor = newZoom;
				newScale = factor;
			}
		}
		// Trial zoom about the gesture focus on a copy, classified before drawMatrix is changed.
		this.tempMatrix.set(this.drawMatrix);
		this.tempMatrix.postScale(newScale, newScale, focusX, focusY);

		// When a gap would appear, the pivot moves to the exposed edge, or the matrix is first
		// shifted so that edge is flush or centred, keeping the image against the view border.
		if (fitWidth) {
			switch (getEdgeState(tempMatrix)) {
			case 0:
				this.drawMatrix.set(this.tempMatrix);
				break;
			case 1:
				this.drawMatrix.postScale(newScale, newScale, 0, focusY);
				break;
			case 2:
				this.drawMatrix.postScale(newScale, newScale, viewWidth, focusY);
				break;
			case 4:
				// Top gap: shift the image up to the top, then scale about the top edge so it
				// stays there.
				drawMatrix.postTranslate(0, getTopOffset(drawMatrix));
				drawMatrix.postScale(newScale, newScale, focusX, 0);
				break;
			case 5:
				drawMatrix.postTranslate(0, getBottomGap(drawMatrix));
				drawMatrix.postScale(newScale, newScale, focusX, viewHeight);
				break;
			case 6:
				drawMatrix.postTranslate(0, getCenterYGap(drawMatrix));
				drawMatrix.postScale(newScale, newScale, focusX,
						viewHeight / 2.0f);
				break;
			case 7:
				this.drawMatrix.postScale(newScale, newScale, 0, 0);
				break;
			case 8:
				this.drawMatrix.postScale(newScale, newScale, 0, viewHeight);
				break;
			case 9:
				this.drawMatrix.postScale(newScale, newScale, viewWidth, 0);
				break;
			case 10:
				this.drawMatrix.postScale(newScale, newScale, viewWidth,
						viewHeight);
				break;
			// Gaps on the left and top and bottom: pin the left edge and centre vertically before
			// scaling about the left middle.
			case 13:
				drawMatrix.postTranslate(getLeftOffset(drawMatrix),
						getCenterYGap(drawMatrix));
				drawMatrix.postScale(newScale, newScale, 0, viewHeight / 2.0f);
				break;
			case 14:
				drawMatrix.postTranslate(getRightGap(drawMatrix),
						getCenterYGap(drawMatrix));
				drawMatrix.postScale(newScale, newScale, viewWidth,
						viewHeight / 2.0f);
				break;
			// Image smaller than the view on every side: only re-centre vertically, without
			// scaling.
			case 15:
				drawMatrix.postTranslate(0, getCenterYGap(drawMatrix));
				break;
			}
		} else {
			// Fit-height branch: the same approach with the horizontal and vertical roles swapped.
			switch (getEdgeState(tempMatrix)) {
			case 0:
				this.drawMatrix.set(this.tempMatrix);
				break;
			case 1:
				drawMatrix.postTranslate(getLeftOffset(drawMatrix), 0);
				drawMatrix.postScale(newScale, newScale, 0, focusY);
				break;
			case 2:
				drawMatrix.postTranslate(getRightGap(drawMatrix), 0);
				drawMatrix.postScale(newScale, newScale, viewWidth, focusY);
				break;
			case 3:
				drawMatrix
						.postTranslate(getCenterXGap(drawMatrix), 0);
				drawMatrix.postScale(newScale,
						newScale, viewWidth / 2.0f, focusY);
				break;
			case 4:
				this.drawMatrix.postScale(newScale, newScale, focusX, 0);
				break;
			case 5:
				this.drawMatrix.postScale(newScale, newScale, focusX,
						viewHeight);
				break;
			case 7:
				this.drawMatrix.postScale(newScale, newScale, 0, 0);
				break;
			case 8:
				this.drawMatrix.postScale(newScale, newScale, 0, viewHeight);
				break;
			case 9:
				this.drawMatrix.postScale(newScale, newScale, viewWidth, 0);
				break;
			case 10:
				this.drawMatrix.postScale(newScale, newScale, viewWidth,
						viewHeight);
				break;
			case 11:
				drawMatrix.postTranslate(getCenterXGap(drawMatrix),
						getTopOffset(drawMatrix));
				drawMatrix
						.postScale(newScale, newScale, viewWidth / 2.0f, 0);
				break;
			case 12:
				drawMatrix.postTranslate(getCenterXGap(drawMatrix),
						getBottomGap(drawMatrix));
				drawMatrix
						.postScale(newScale, newScale, viewWidth / 2.0f,
								viewHeight);
				break;
			case 15:
				drawMatrix.postTranslate(getCenterXGap(drawMatrix), 0);
				break;
			}
		}
		if (this.drawMatrix != null && this.tempMatrix != null) {
			float[] values = new float[9];
			this.drawMatrix.getValues(values);
			// The stored total scale is updated whichever path was taken, so later touch mapping
			// divides by it.
			this.scale = newFactor;
			this.refresh();
		}
	}

	/**
	 * Drops bitmaps and paints so the null checks in onDraw skip drawing, and stops the redraw
	 * loop.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		bitmapPaint = null;
		scratchPaint = null;
		scratchCanvas = null;
		prizeBackground = null;
		scratchBitmap = null;
		fingerBitmap = null;
		scratchPath = null;
		this.handler.removeCallbacks(this.refreshTask);
	}

	/**
	 * Returns the vertical shift that centres the scaled bitmap and updates offsetY. Example: view
	 * 1920, scaled height 1440, offsetY 100 gives 240 - 100 = 140.
	 */
	public float getCenterYGap(Matrix tempMatrix) {
		if (tempMatrix == null) {
			return 0;
		}
		final float[] matrixValues = new float[9];
		tempMatrix.getValues(matrixValues);
		float height = matrixValues[4] * bitmapHeight;
		offsetY = matrixValues[5];
		return (viewHeight - height) / 2.0f - offsetY;
	}

	/**
	 * Spawns one to three particles near a point in bitmap coordinates, ignoring points outside
	 * the bitmap; nextInt(3) gives 0 to 2 and the loop runs one more time than that.
	 */
	public void spawnParticles(int x, int y) {
		if (!(x > 0 && x < (maxX - offsetX) / scale && y > 0
				&& y < (maxY - offsetY) / scale)) {
			return;
		}
		int numParticles = RandomSource.random.nextInt(3);
		while (numParticles >= 0) {
			// Particles land right of and above the point by up to a quarter of the finger size,
			// with a random type from 0 to 3 that indexes particleBitmaps.
			particles.add(new Particle(x
					+ RandomSource.random.nextInt((int) fingerHalfWidth / 2), y
					- RandomSource.random.nextInt((int) fingerHalfHeight / 2),
					RandomSource.random.nextInt(4)));
			numParticles--;
		}
	}

	public Bitmap getPrizeBackground() {
		return this.prizeBackground;
	}

	/**
	 * Sends a synthetic up event at (0, 0) through dispatchTouchEvent, so the normal up handling
	 * ends the stroke and clears scratching and pointerId.
	 */
	public void releaseTouch() {
		MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(),
				SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_UP, 0, 0, 0);
		dispatchTouchEvent(event);
	}

	/**
	 * Draw order matters: prize, then the cover with its cleared holes, then the finger image,
	 * then particles; the cover, finger and particles are drawn only while not revealed.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		if (drawMatrix.isIdentity()) {
			fitToView();
		}
		if (prizeBackground != null && drawMatrix != null && bitmapPaint != null) {
			canvas.drawBitmap(prizeBackground, drawMatrix, bitmapPaint);
		}
		if (!revealed) {
			if (drawMatrix != null && bitmapPaint != null) {
				// The cover is re-erased every frame while scratching, and once when it does not
				// yet exist.
				if (scratching || scratchBitmap == null) {
					updateScratchLayer(scratchResId, strokeWidth);
				}
				if (scratchBitmap != null) {
					canvas.drawBitmap(scratchBitmap, drawMatrix, bitmapPaint);
				}
			}
			if (fingerBitmap != null && bitmapPaint != null && scratching) {
				canvas.drawBitmap(fingerBitmap, fingerX, fingerY, bitmapPaint);
			}

			// Each particle gets the tilt as acceleration plus a drag against its velocity, capped
			// by acc / 2 in integer division (2 or 3). Example: velocityX 10, acc 5 gives dx -2;
			// velocityX 3 gives dx -3, cancelling it.
			int size = particles.size();
			for (int i = 0; i < size; i++) {
				Particle particle = (Particle) particles.get(i);
				float dx = 0;
				float dy = 0;
				particle.accelX = tiltX;
				particle.accelY = tiltY;
				final int acc = RandomSource.random.nextInt(3) + 4;
				if (particle.velocityX > 0) {
					if (particle.velocityX > acc) {
						dx = -acc / 2;
					} else {
						dx = -particle.velocityX;
					}
				} else if (particle.velocityX < -acc) {
					dx = acc / 2;
				} else {
					dx = -particle.velocityX;
				}
				if (particle.velocityY > 0) {
					if (particle.velocityY > acc) {
						dy = -acc / 2;
					} else {
						dy = -particle.velocityY;
					}
				} else if (particle.velocityY < -acc) {
					dy = acc / 2;
				} else {
					dy = -particle.velocityY;
				}
				particle.velocityX = particle.velocityX + (particle.accelX + dx);
				particle.velocityY = particle.velocityY + (particle.accelY + dy);
				// Positions move against the velocity by half of it, staying in bitmap
				// coordinates.
				particle.x = (int) (particle.x - particle.velocityX / 2);
				particle.y = (int) (particle.y - particle.velocityY / 2);
				particleMatrix.reset();
				particleMatrix.setTranslate(particle.x, particle.y);
				// Translating in bitmap space and then applying drawMatrix places the flake on
				// screen with the image's pan and zoom.
				particleMatrix.postConcat(drawMatrix);
				canvas.drawBitmap(particleBitmaps[particle.type],
						particleMatrix, particlePaint);
			}

			// keep at most 151 particles, dropping the oldest
			while (size > 151) {
				// New particles are appended, so index 0 is the oldest.
				particles.remove(0);
				size--;
			}
			size--;

			// Walking backwards lets removals shift only indices already checked.
			while (size >= 0) {
				Particle particle = (Particle) particles.get(size);
				// Removes particles whose position plus the scaled image offset falls outside the
				// view size divided by scale.
				if (particle.x + (offsetX / scale) < 0
						|| particle.x + (offsetX / scale) > viewWidth / scale
						|| particle.y + (offsetY / scale) < 0
						|| particle.y + (offsetY / scale) > viewHeight / scale) {
					particles.remove(size);
				}
				size--;
			}
		}
	}

	/**
	 * Stores the measured size used by fitToView, the zoom limits and the edge checks.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		viewHeight = getMeasuredHeight();
		viewWidth = getMeasuredWidth();
		if (firstMeasure) {
			firstMeasure = false;
		}
	}

	/**
	 * In landscape the two device axes are swapped and negated so tilt still matches the screen.
	 */
	public void onSensorChanged(SensorEvent event) {
		float[] values = event.values;
		if (landscape) {
			tiltY = -values[0];
			tiltX = -values[1];
			return;
		}
		tiltX = values[0];
		tiltY = -values[1];
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	/**
	 * Consumes every event. A touch starts a stroke unless a pinch is running or the card is
	 * revealed; a drag without a stroke pans instead.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		float x = 0;
		float y = 0;
		scaleDetector.onTouchEvent(event);
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			x = event.getX(0);
			y = event.getY(0);
			if (!scaleDetector.isInProgress() && !revealed) {
				scratching = true;
				if (!initialized) {
					updateBounds();
					initialized = true;
				} else {
					float[] matrixValues = new float[9];
					drawMatrix.getValues(matrixValues);
					// Only the translation is refreshed on later touches, since maxX and maxY are
					// not needed for the start point.
					offsetX = matrixValues[2];
					offsetY = matrixValues[5];
				}
				fingerX = x - (fingerWidth / 2f);
				fingerY = y - (fingerHeight / 2f);
				// View to bitmap coordinates, shifted by a quarter finger size. Example: x 500,
				// offsetX 0, fingerWidth 80, scale 2 gives (500 - 20) / 2 = 240.
				lastX = (x - offsetX - (fingerWidth / 4f)) / scale;
				lastY = (y - offsetY + (fingerHeight / 4f)) / scale;
				
				scratchPath.moveTo(lastX, lastY);
				refresh();
				if (RandomSource.soundPool != null
						&& RandomSource.soundLoaded && Settings.soundEnabled) {
					// Stops a stream that is still playing before starting the looping scratch
					// sound, so only one stream plays at a time.
					if (currentSoundId != playingSoundId) {
						RandomSource.soundPool.stop(playingSoundId);
						currentSoundId = playingSoundId;
					}
					playingSoundId = RandomSource.soundPool.play(
							scratchSoundId, 1.0f, 1.0f, 1, -1, 1.0f);
				}
				Vibrator vibrator = RandomSource.vibrator;
				if (vibrator != null && Settings.vibrationEnabled) {
					try {
						vibrator.vibrate(6);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				spawnParticles((int) lastX, (int) lastY);
			}
			// Recorded even without a stroke, so a later move can pan from this point.
			touchX = x;
			touchY = y;
			pointerId = event.getPointerId(0);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (!this.revealed) {
				int pointerIndex = event.findPointerIndex(this.pointerId);
				// The tracked pointer is not in this event, so only the sound is stopped.
				if (pointerIndex == -1) {
					if (RandomSource.soundPool != null
							&& RandomSource.soundLoaded
							&& currentSoundId != playingSoundId
							&& Settings.soundEnabled) {
						RandomSource.soundPool.stop(playingSoundId);
						currentSoundId = playingSoundId;
					}
					return true;
				} else {
					x = event.getX(pointerIndex);
					y = event.getY(pointerIndex);
					// The final movement is added to the path before the stroke ends.
					fingerX += x - touchX;
					fingerY += y - touchY;
					lastX += (x - touchX) / scale;
					lastY += (y - touchY) / scale;
					scratchPath.lineTo(lastX, lastY);
					refresh();
					if (RandomSource.soundPool != null
							&& RandomSource.soundLoaded) {
						if (currentSoundId != playingSoundId
								&& Settings.soundEnabled) {
							RandomSource.soundPool.stop(playingSoundId);
							currentSoundId = playingSoundId;
						}
					}
					Vibrator vibrator = RandomSource.vibrator;
					if (vibrator != null && Settings.vibrationEnabled) {
						try {
							vibrator.vibrate(6);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					spawnParticles((int) lastX, (int) lastY);
				}
			}
			scratching = false;
			this.pointerId = -1;
			break;
		case MotionEvent.ACTION_MOVE:
			// Without the tracked pointer the move is ignored after stopping the sound.
			int index = event.findPointerIndex(this.pointerId);
			if (index == -1) {
				if (RandomSource.soundPool != null
						&& RandomSource.soundLoaded) {
					if (currentSoundId != playingSoundId && Settings.soundEnabled) {
						RandomSource.soundPool.stop(playingSoundId);
						currentSoundId = playingSoundId;
					}
				}
				return true;
			}
			x = event.getX(index);
			y = event.getY(index);
			if (scratching) {
				if (!revealed) {
					fingerX = fingerX + (x - touchX);
					fingerY = fingerY + (y - touchY);
					// Screen deltas are divided by scale so the path follows the finger at any
					// zoom.
					lastX = lastX + ((x - touchX) / scale);
					lastY = lastY + ((y - touchY) / scale);
					scratchPath.lineTo(lastX, lastY);
					refresh();
					Vibrator vibrator = RandomSource.vibrator;
					if (vibrator != null && Settings.vibrationEnabled) {
						try {
							vibrator.vibrate(6);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					spawnParticles((int) lastX, (int) lastY);
					touchX = x;
					touchY = y;
				}
			} else {
				translateBy(x - touchX, y - touchY);
				touchX = x;
				touchY = y;
			}
			break;
		// When a pointer lifts, tracking moves to the other of the first two pointers.
		case MotionEvent.ACTION_POINTER_UP:
			if (event.getActionIndex() == 0) {
				pointerId = event.getPointerId(1);
			} else {
				pointerId = event.getPointerId(0);
			}
		}
		return true;
	}

	/**
	 * Shift that brings the top edge to the view's top; updates offsetY.
	 */
	public float getTopOffset(Matrix tempMatrix) {
		if (tempMatrix == null) {
			return 0;
		}
		float[] matrixValues = new float[9];
		tempMatrix.getValues(matrixValues);
		offsetY = matrixValues[5];
		return 0 - offsetY;
	}

	/**
	 * Shift that brings the bottom edge to the view's bottom; updates maxY.
	 */
	public float getBottomGap(Matrix tempMatrix) {
		if (tempMatrix == null) {
			return 0;
		}
		float[] matrixValues = new float[9];
		tempMatrix.getValues(matrixValues);
		float height = matrixValues[4] * bitmapHeight;
		maxY = matrixValues[5] + height;
		return viewHeight - maxY;
	}

	/**
	 * Shift that centres the image horizontally; updates offsetX.
	 */
	public float getCenterXGap(Matrix tempMatrix) {
		if (tempMatrix == null) {
			return 0;
		}
		float[] matrixValues = new float[9];
		tempMatrix.getValues(matrixValues);
		float width = matrixValues[0] * bitmapWidth;
		offsetX = matrixValues[2];
		return (viewWidth - width) / 2.0f - offsetX;
	}

	/**
	 * Shift that brings the left edge to the view's left; updates offsetX.
	 */
	public float getLeftOffset(Matrix tempMatrix) {
		if (tempMatrix == null) {
			return 0;
		}
		float[] matrixValues = new float[9];
		tempMatrix.getValues(matrixValues);
		offsetX = matrixValues[2];
		return 0 - offsetX;
	}

	/**
	 * Shift that brings the right edge to the view's right; updates maxX.
	 */
	public float getRightGap(Matrix tempMatrix) {
		if (tempMatrix == null) {
			return 0;
		}
		float[] matrixValues = new float[9];
		tempMatrix.getValues(matrixValues);
		float width = matrixValues[0] * bitmapWidth;
		maxX = matrixValues[2] + width;
		return viewWidth - maxX;
	}

	/**
	 * Classifies which edges of the transformed bitmap fall inside the view.
	 * 0 means the bitmap covers the whole view; -1 means no matrix.
	 */
	public int getEdgeState(Matrix matrix) {
		// Codes for gaps: 1 left, 2 right, 3 both sides; 4 top, 5 bottom, 6 top and bottom; 7 to
		// 10 the corners top-left, bottom-left, top-right, bottom-right; 11 sides and top, 12
		// sides and bottom, 13 left with top and bottom, 14 right with top and bottom, 15 all
		// four. It also rewrites the stored bounds.
		if (matrix == null) {
			return -1;
		}
		final float[] matrixValues = new float[9];
		matrix.getValues(matrixValues);
		final float width = matrixValues[0] * this.bitmapWidth;
		final float height = matrixValues[4] * this.bitmapHeight;
		boolean xOut = false;
		this.offsetX = matrixValues[2];
		this.maxX = this.offsetX + width;
		if (this.offsetX > 0 || this.maxX < this.viewWidth) {
			xOut = true;
		}
		boolean yOut = false;
		this.offsetY = matrixValues[5];
		this.maxY = this.offsetY + height;
		if (this.offsetY > 0 || this.maxY < this.viewHeight) {
			yOut = true;
		}
		if (xOut || yOut) {
			if (xOut && !yOut) {
				if (this.offsetX > 0 && this.maxX < this.viewWidth) {
					return 3;
				}
				if (this.offsetX > 0) {
					return 1;
				}
				return 2;
			} else if (!xOut && yOut) {
				if (this.offsetY > 0 && this.maxY < this.viewHeight) {
					return 6;
				}
				if (this.offsetY > 0) {
					return 4;
				}
				return 5;
			} else if (xOut && yOut) {
				if (this.offsetX > 0 && this.maxX < this.viewWidth
						&& this.offsetY > 0 && this.maxY < this.viewHeight) {
					return 15;
				}
				if (this.offsetX > 0 && this.maxX < this.viewWidth
						&& this.offsetY > 0) {
					return 11;
				}
				if (this.offsetX > 0 && this.maxX < this.viewWidth
						&& this.maxY < this.viewHeight) {
					return 12;
				}
				if (this.offsetX > 0 && this.offsetY > 0
						&& this.maxY < this.viewHeight) {
					return 13;
				}
				if (this.maxX < this.viewWidth && this.offsetY > 0
						&& this.maxY < this.viewHeight) {
					return 14;
				}
				if (this.offsetX > 0 && this.offsetY > 0) {
					return 7;
				}
				if (this.offsetX > 0 && this.maxY < this.viewHeight) {
					return 8;
				}
				if (this.maxX < this.viewWidth && this.offsetY > 0) {
					return 9;
				}
				if (this.maxX < this.viewWidth && this.maxY < this.viewHeight) {
					return 10;
				}
			}
			return -1;
		}
		return 0;
	}

	/**
	 * Decodes a resource with default options; returns null when the view has no resources.
	 */
	public Bitmap loadBitmap(int resId) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		if (this.getResources() != null) {
			return BitmapFactory.decodeResource(this.getResources(), resId,
					options);
		}
		return null;
	}

	/**
	 * Copies the prize resource into a new ARGB bitmap and paints the card data on it at positions
	 * divided by zoomFactor. Example: width 600 px, density 2 gives 300 dp; factor 150 differs by
	 * more than 1, so zoomFactor becomes 0.5 and coordinates double.
	 */
	public Bitmap createPrizeBitmap(int resId, float factor) {
		Bitmap inputBitmap = loadBitmap(resId);
		int w = inputBitmap.getWidth();
		int h = inputBitmap.getHeight();
		Bitmap outputBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		if (inputBitmap.getWidth() / DensityScale.density - factor > 1.0f
				|| inputBitmap.getWidth() / DensityScale.density - factor < -1.0f) {
			zoomFactor = factor / (inputBitmap.getWidth() / DensityScale.density);
		}
		final Canvas canvas = new Canvas(outputBitmap);
		Paint bitmapPaint = new Paint();
		Paint textPaint = new Paint();
		Paint strikePaint = new Paint();
		Rect bounds = new Rect(0, 0, outputBitmap.getWidth(),
				outputBitmap.getHeight());
		canvas.drawBitmap(inputBitmap, bounds, bounds, bitmapPaint);
		bitmapPaint.setAntiAlias(true);
		if (context != null) {
			// The context is cast to Activity to reach its assets, so the view must be created
			// with an Activity context.
			Typeface tf = Typeface.createFromAsset(((Activity) context)
					.getAssets(), "fonts/DroidSans-Bold.ttf");
			bitmapPaint.setTypeface(tf);
		}
		if (this.cardData != null) {
			if (cardData.paths != null) {
				strikePaint.setColor(0xffaa00aa);
				strikePaint.setStyle(Paint.Style.STROKE);
				strikePaint.setPathEffect(new DashPathEffect(new float[] {
						DensityScale.density * 3f, DensityScale.density }, 0f));
				int pathsSize = this.cardData.paths.size();
				for (int i = 0; i < pathsSize; i++) {
					Matrix scaleMatrix = new Matrix();
					scaleMatrix.postScale(1f / zoomFactor, 1f / zoomFactor);
					Path p = this.cardData.paths.get(i);
					// Each path is copied before scaling so the card data's own paths are left
					// unchanged.
					Path pathCopy = new Path(p);
					pathCopy.transform(scaleMatrix);
					canvas.drawPath(pathCopy, strikePaint);
				}
			}
			if (cardData.items != null) {
				textPaint.setColor(0xaaff0000);
				int itemsSize = cardData.items.size();
				for (int i = 0; i < itemsSize; i++) {
					CardItem item = cardData.items.get(i);
					// The star marks starred items only after reveal, at the first element's
					// position, lowered by 1.5 times the text size when that element is an image.
					if ((revealed) && (item.starred)) {
						textPaint.setTextSize(item.textSizes[0] * 1.5f
								/ zoomFactor);
						canvas
								.drawText(
										"\u2605",
										item.xs[0] / zoomFactor,
										(item.ys[0] + (item.isImage[0] ? item.textSizes[0] * 1.5f
												: 0)) / zoomFactor, textPaint);
					}
					for (int itemIndex = 0; itemIndex < item.count; itemIndex++) {
						if (!item.isImage[itemIndex]) {
							bitmapPaint.setColor(item.colors[itemIndex]);
							bitmapPaint
									.setTextSize(item.textSizes[itemIndex]
											/ zoomFactor);
							canvas.drawText(item.labels[itemIndex], item.xs[itemIndex]
									/ zoomFactor, item.ys[itemIndex]
									/ zoomFactor, bitmapPaint);
						} else {
							// For image entries the label holds a resource id as decimal text.
							Bitmap icon = loadBitmap(Integer
									.valueOf(item.labels[itemIndex]));
							canvas.drawBitmap(icon, item.xs[itemIndex]
									/ zoomFactor, item.ys[itemIndex]
									/ zoomFactor, bitmapPaint);
						}
					}
				}
				// Revealed cards show a centred cash amount or a rotated tick at the bottom-left;
				// the tick sits higher unless the default locale is zh, zh_TW or zh_CN.
				if (revealed) {
					boolean isChinese = false;
					try {
						String language = Locale.getDefault().toString();
						isChinese = ("zh".equals(language))
								|| ("zh_TW".equals(language))
								|| ("zh_CN".equals(language));

					} catch (Exception exception) {
						exception.printStackTrace();
					}
					Bitmap tick = loadBitmap(R.drawable.card_tick);
					float rotate = 30;
					float tickX = 0;
					float tickY = h - (tick.getHeight());
					if (!isChinese) {
						tickY = h - tick.getHeight() * 1.5f;
					}
					if (cardData.isCash) {
						rotate = -30;
						tickX = w - tick.getWidth();
					}
					if (cardData.isCash) {
						// Grouped format, so 12500 gives "$12,500"; text is 40 dp on tablets and
						// 30 dp otherwise.
						String cashString = String.format("$%,d",
								cardData.cashAmount);
						float cashSize = 30;
						if (RandomSource.isTablet(context)) {
							cashSize = 40;
						}
						textPaint
								.setTextSize(DensityScale.density * cashSize);
						textPaint.setColor(0xaad61518);
						float textWidth = textPaint.measureText(cashString);
						float textX = (w - textWidth) / 2.0f;
						// Baseline at the vertical middle plus 17.5 dp.
						float textY = (h + (35.0f * DensityScale.density)) / 2.0f;
						canvas.drawText(String.format("$%,d",
								cardData.cashAmount), textX, textY, textPaint);
					} else {
						Matrix tickMatrix = new Matrix();
						tickMatrix.postRotate(rotate, tick.getWidth() / 2,
								tick.getHeight() / 2);
						tickMatrix.postTranslate(tickX, tickY);
						canvas.drawBitmap(tick, tickMatrix, bitmapPaint);
					}
				}
			}
		}
		return outputBitmap;
	}

	public void clearParticles() {
		particles.clear();
	}

	/**
	 * Pinch zoom: the start of a pinch ends any stroke and stops a playing scratch sound.
	 */
	private class ScaleListener extends
			ScaleGestureDetector.SimpleOnScaleGestureListener {

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			zoomAt(detector.getFocusX(), detector.getFocusY(), detector
					.getScaleFactor());
			return true;
		}

		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			scratching = false;
			if (RandomSource.soundPool != null && RandomSource.soundLoaded) {
				if (Settings.soundEnabled && currentSoundId != playingSoundId) {
					RandomSource.soundPool.stop(playingSoundId);
					currentSoundId = playingSoundId;
				}
			}
			return super.onScaleBegin(detector);
		}

		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
			scratching = false;
			super.onScaleEnd(detector);
		}

	}

	public void setIsLandscape(boolean isLandscape) {
		landscape = isLandscape;
	}

	/**
	 * Rebuilds state through initState, which also reloads the particle images, then redraws.
	 */
	public void resetState() {
		initState();
		this.refresh();
	}

	/**
	 * revealed is set before the prize bitmap is rebuilt, because the star, tick and cash amount
	 * are drawn only when it is true.
	 */
	public void reveal() {
		this.revealed = true;
		this.prizeBackground = createPrizeBitmap(this.prizeImageId, this.prizeScaleFactor);
		this.refresh();
		this.clearParticles();
	}

	/**
	 * Stores the image ids and stroke width and loads the finger image, whose size positions the
	 * finger and particles; isCardReset also resets zoom and the cover.
	 */
	public void setResources(int prizeImageResId, int scratchImageResId,
			int fingerImageResId, int pathWidth, boolean isCardReset) {
		prizeImageId = prizeImageResId;
		scratchResId = scratchImageResId;
		fingerBitmap = loadBitmap(fingerImageResId);
		fingerWidth = fingerBitmap.getWidth();
		fingerHeight = fingerBitmap.getHeight();
		strokeWidth = pathWidth;
		fingerHalfWidth = (fingerWidth / 2.0f);
		fingerHalfHeight = (fingerHeight / 2.0f);
		if (isCardReset) {
			resetState();
		} else {
			refresh();
		}
	}

	/**
	 * Uses the prize id from setResources; the prize bitmap's size becomes the bitmap size, and
	 * the reset rebuilds the cover at that size on the next draw.
	 */
	public void setCardData(ScratchResult cardData, float prizeScaleFactor) {
		this.cardData = cardData;
		this.revealed = false;
		this.prizeScaleFactor = prizeScaleFactor;
		this.prizeBackground = createPrizeBitmap(this.prizeImageId, prizeScaleFactor);
		this.bitmapWidth = this.prizeBackground.getWidth();
		this.bitmapHeight = this.prizeBackground.getHeight();
		resetState();
	}
}
