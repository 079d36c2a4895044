/*
 * Detects a shake gesture from accelerometer readings. Each sample is compared with the previous
 * one, and strong swings along the y axis are counted as direction reversals. Enough reversals
 * with less than a second between strong swings trigger the listeners. Construction registers with
 * the sensor service at once and unregister releases it; both listeners must be set before a shake
 * can complete.
 */
package com.brabedex.luyilu.shark.worldcupshark.listener;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.Toast;

public class ShakeDetector implements SensorEventListener {

	private ShakeListener shakeListener;
	private ShakeCountListener countListener;
	private int shakeCount = 0; // 统计摇晃的次数
	/**
	 * -100 is negative, so the first qualifying swing with a positive deltaY already counts as a
	 * reversal.
	 */
	private float lastDirection = -100; // 记录上一次摇的方向
	private long lastShakeTime = 0;// 记录上次摇一摇的时间
	public Toast toast = null;
	private Context context;
	// 重力感应相关内容
	private SensorManager sensorManager;// 定义sensorManager
	private Sensor accelerometerSensor; // 加速传感器

	public ShakeDetector(Context context) {
		super();
		this.context = context;
		register();
	}

	public void register() {

		// 初始化重力感应
		sensorManager = (SensorManager) context
				.getSystemService(Context.SENSOR_SERVICE);
		if (sensorManager != null) {
			accelerometerSensor = sensorManager
					.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		}
		// Listening starts only when the accelerometer exists.
		if (accelerometerSensor != null)
			sensorManager.registerListener(this, accelerometerSensor,
					SensorManager.SENSOR_DELAY_GAME);
	}

	public void setShakeListener(ShakeListener shakeListener) {
		this.shakeListener = shakeListener;
	}

	public void setCountListener(ShakeCountListener countListener) {
		this.countListener = countListener;
	}

	// 传感器需不用时要释放
	public void unregister() {
		sensorManager.unregisterListener(this);
	}

	private float lastX;
	private float lastY;
	private float lastZ;

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			long currentTime = System.currentTimeMillis();
			float x = event.values[0];
			float y = event.values[1];
			float z = event.values[2];

			// The first sample is compared with the zero-initialised last values, so its swing
			// equals the full magnitude of that reading.
			float deltaX = x - lastX;
			float deltaY = y - lastY;
			float deltaZ = z - lastZ;

			lastX = x;
			lastY = y;
			lastZ = z;

			// precondition 1: 先取到起伏幅度(振动幅度)
			double swing = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ
					* deltaZ);

			// precondition 2: 计算y方向上的振动幅度在起伏幅度中的比值
			// 如果振动确实是上下来回的,那么这个比例值应该是一个不小的数目!
			double yRate = Math.abs(deltaY) / swing;

			// condition1: y方向上的偏移要在5以上
			// condition2: y方向上的偏移要在整个振动比例中占比超过50%
			// condition3: y轴的加速度值必须大于z轴加速度值的一半
			if (Math.abs(deltaY) > 5 && yRate > 0.5
					&& Math.abs(event.values[1]) > Math.abs(event.values[2]) / 2) {
				// lastShakeTime moves only on qualifying swings, so the one-second window below
				// measures the gap since the last strong y swing.
				lastShakeTime = System.currentTimeMillis();
				if (lastDirection == 0) {
					// 第一次初始化方向
				}
				if (lastDirection > 0 && deltaY < 0) {
					// 方向相反，增加摇一摇次数
					shakeCount++;
				} else if (lastDirection < 0 && deltaY > 0) {
					// 方向相反，增加摇一摇次数
					shakeCount++;
				}

				// 记录当前方向
				lastDirection = deltaY;
			}
			// 判断方向不一致的次数

			// 大于1000ms则认为不是连续摇一摇,重置摇一摇次数
			if (currentTime - lastShakeTime > 1000) {
				shakeCount = 0;
			} else if (shakeCount / 2 >= 2) {
				// The counter is cleared before onShake runs, so each following shake is counted
				// again from zero.
				countListener.onShakeCount(0);
				// 准备去摇一摇，把摇一摇次数改为0
				shakeCount = 0;
				shakeListener.onShake();
			}
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}
}
