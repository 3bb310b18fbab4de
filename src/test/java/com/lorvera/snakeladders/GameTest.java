/*
 * Drives SnakesLaddersActivity with Robolectric from the intents that the main screen's buttons
 * start, creating its surface by hand and playing with fake accelerometer events. shake waits out
 * SHAKE_GAP_MILLIS, swaps the thread's Random for one that returns a chosen roll, then sends a
 * strong reading. The game thread runs for real, so waitFor polls for a condition instead of
 * assuming timing. Tests set positions directly to reach ladders, snakes, an overshoot and a win
 * in few moves.
 */
package com.lorvera.snakeladders;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.SurfaceHolder;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private ActivityController<SnakesLaddersActivity> controller;
    private SnakesLaddersView.GameThread game;

    @Before
    public void addAccelerometer() {
        // Adds an accelerometer so that accelerate has a sensor to send events for.
        sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager).addSensor(accelerometer);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart, for about five seconds, then idles the main looper
        // so pending messages reach the views before the last check.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++)
            Thread.sleep(10);
        MenuTest.idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Starts the game screen as the main screen's button starts it, with its surface made. */
    void startGame(int button) throws InterruptedException {
        Intent intent = MenuTest.clickOnMainScreen(button);
        controller = Robolectric.buildActivity(SnakesLaddersActivity.class, intent).setup();
        SnakesLaddersView view = controller.get().findViewById(R.id.snakesLaddersCustomView);
        game = view.getThread();
        // Calling surfaceCreated on every callback of the fake holder starts the game thread.
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks())
            callback.surfaceCreated(view.getHolder());
        // A 600x800 surface; the dice position checks in the first test rely on it.
        shadowOf(view).getFakeSurfaceHolder().emitSurfaceChanged(0, 600, 800);
        // Returns once play has begun after the start delay.
        waitFor(() -> game.gameStarted);
    }

    /** A shake that rolls the given number, once the gap between shakes has passed. */
    void shake(int roll) throws InterruptedException {
        // Waits out the shake gap first, or roll would drop this shake as too soon.
        Thread.sleep(SnakesLaddersView.SHAKE_GAP_MILLIS);
        game.random = new Random() {
            @Override
            public int nextInt(int bound) {
                // roll adds 1 to nextInt's result, so shake(3) rolls exactly 3.
                return roll - 1;
            }
        };
        accelerate(25);
        MenuTest.idle();
    }

    void accelerate(float x) {
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[] {x, 5, 9.8F}).setTimestamp(1).build());
    }

    String message() {
        return ((TextView) controller.get().findViewById(R.id.messageText)).getText().toString();
    }

    @Test
    public void singlePlayerPhoneMovesByItself() throws InterruptedException {
        MenuTest.preferences().edit().putString("player1Name", "Ann").commit();
        startGame(R.id.singlePlayerButton);
        // The dice sits at the centre of the 600x800 surface.
        assertEquals(300, game.centerSprite.x, 0);
        assertEquals(400, game.centerSprite.y, 0);
        assertEquals("Ann, shake to roll!", message());

        shake(3);
        assertArrayEquals(new int[] {3, 0}, game.positions);
        assertEquals("Ann rolled 3. Player 2 is rolling...", message());
        shake(5);
        // The person's shake is refused on the phone's turn, yet the Random set here makes the
        // phone's own roll, seen after waitFor, a 5.
        assertArrayEquals(new int[] {3, 0}, game.positions);
        waitFor(() -> game.turn == 0);
        assertArrayEquals(new int[] {3, 5}, game.positions);
        assertEquals("Player 2 rolled 5. Ann, shake to roll!", message());
    }

    @Test
    public void twoPlayersTakeTurnsByShaking() throws InterruptedException {
        startGame(R.id.multiPlayersButton);
        // The reading (0, 5, 9.8) is far below the threshold, so nothing moves.
        accelerate(0);
        assertArrayEquals(new int[] {0, 0}, game.positions);
        shake(2);
        assertArrayEquals(new int[] {2, 0}, game.positions);
        assertEquals("Player 1 rolled 2. Player 2, shake to roll!", message());
        shake(3);
        assertArrayEquals(new int[] {2, 3}, game.positions);
    }

    @Test
    public void laddersSnakesOvershootAndWin() throws InterruptedException {
        startGame(R.id.multiPlayersButton);
        shake(1);
        // Square 1 is a ladder to 38.
        assertEquals(38, game.positions[0]);
        game.positions[1] = 14;
        shake(2);
        // 14 + 2 lands on 16, a snake down to 6.
        assertEquals(6, game.positions[1]);
        game.positions[0] = 98;
        shake(5);
        // 98 + 5 passes 100, so the token stays where it is, but the turn passes.
        assertEquals(98, game.positions[0]);
        assertEquals(1, game.turn);
        game.positions[1] = 97;
        shake(3);
        assertEquals(100, game.positions[1]);
        assertEquals(2, game.winner);
        assertEquals("Player 2 rolled 3. Player 2 wins!", message());
        shake(1);
        // After the win, every shake is refused.
        assertArrayEquals(new int[] {98, 100}, game.positions);
    }

    @Test
    public void pauseThenResumeGoesOn() throws InterruptedException {
        startGame(R.id.multiPlayersButton);
        shake(2);
        // The resumed game below must find the state that this pause saved.
        controller.pause();
        startGame(R.id.resumeButton);
        assertArrayEquals(new int[] {2, 0}, game.positions);
        assertEquals(1, game.turn);
        shake(3);
        assertArrayEquals(new int[] {2, 3}, game.positions);
        // Two phone delays pass with no phone roll, since the resumed game kept its two-player
        // mode, so the first player still has the turn.
        Thread.sleep(2 * SnakesLaddersView.PHONE_DELAY_MILLIS);
        assertEquals(0, game.turn);
    }
}
