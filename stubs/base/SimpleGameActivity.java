/*
 * Stand-in for AndEngine's SimpleBaseGameActivity (AndEngine is not served by any registry): an
 * Activity that runs the game lifecycle on the main looper, with no GL and no drawing.
 */
package base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class SimpleGameActivity extends Activity {
    public Engine mEngine;
    private final TextureManager textureManager = new TextureManager();
    private final FontManager fontManager = new FontManager();
    private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
    private boolean gameCreated;

    public abstract EngineOptions onCreateEngineOptions();

    public abstract void onCreateResources(IGameInterface.OnCreateResourcesCallback callback);

    public abstract void onCreateScene(IGameInterface.OnCreateSceneCallback callback);

    public abstract void onPopulateScene(Scene scene, IGameInterface.OnPopulateSceneCallback callback);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view takes the touches and hands them to the engine in camera space.
        setContentView(new View(this) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return mEngine != null && mEngine.onTouchEvent(event, getWidth(), getHeight());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!gameCreated) {
            gameCreated = true;
            // mEngine stays null until this posted createGame runs after the first resume, whereas
            // AndEngine's activity builds its engine in onCreate.
            new Handler(getMainLooper()).post(this::createGame);
        } else {
            onResumeGame();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mEngine != null) {
            mEngine.stop();
        }
    }

    private void createGame() {
        mEngine = new Engine(onCreateEngineOptions());
        onCreateResources(() -> onCreateScene(scene -> {
            mEngine.setScene(scene);
            onPopulateScene(scene, this::onResumeGame);
        }));
    }

    public synchronized void onResumeGame() {
        mEngine.start();
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public FontManager getFontManager() {
        return fontManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return vertexBufferObjectManager;
    }
}
