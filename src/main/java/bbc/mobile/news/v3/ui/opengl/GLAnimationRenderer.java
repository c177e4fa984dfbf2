/*
 * Plays a texture-atlas frame animation with OpenGL ES 2.0 on a transparent texture view.
 * onSurfaceCreated fills the index buffer, loads the atlas bitmap from assets into texture unit 0,
 * and links and activates the textured shader program. onSurfaceChanged fills the quad vertices
 * and the combined matrix. Each onDrawFrame asks the ticker for its current region, rewrites the
 * texture coordinates and draws. startAnimation and stopAnimation move only the ticker and the
 * ready flag. A non-null listener is called on each frame drawn once the ticker reports it has
 * finished.
 */
package bbc.mobile.news.v3.ui.opengl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import bbc.mobile.news.v3.common.ContextManager;
import bbc.mobile.news.v3.ui.graphics.AtlasMeta;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws one atlas region on a square quad centred in the surface. Nothing is drawn until
 * startAnimation sets ready.
 */
public class GLAnimationRenderer implements TransparentGLTextureView.TransparentRenderer
{
	/**
	 * Static, and reassigned by loadTexture and on each drawn frame; only the copy in
	 * texCoordBuffer reaches GL.
	 */
	private static float[] texCoords;
	private static short[] indices;
	private FloatBuffer vertexBuffer;
	private FloatBuffer texCoordBuffer;
	private ShortBuffer indexBuffer;
	private int program;
	/**
	 * Set by startAnimation and never cleared in this class, so drawing continues once started.
	 */
	private boolean ready;
	/**
	 * Region edges are divided by this to get 0–1 texture coordinates.
	 */
	private final float atlasSize;

	/**
	 * Filled in onSurfaceChanged; draw receives only mvpMatrix.
	 */
	private final float[] projectionMatrix = new float[16];
	private final float[] viewMatrix = new float[16];
	private final float[] mvpMatrix = new float[16];
	private TextureAtlasAnimationTicker ticker;

	private OnAnimationCompleteListener listener;

	public interface OnAnimationCompleteListener
	{
		void onAnimationComplete();
	}

	/**
	 * File name looked up under the assets folder "textures/".
	 */
	private final String texturePath;

	/**
	 * Reads only the name and size from atlasMeta; GL work waits for the surface callbacks, which
	 * run on the GL thread.
	 */
	public GLAnimationRenderer(AtlasMeta atlasMeta)
	{
		texturePath = atlasMeta.getFileName();
		atlasSize = atlasMeta.getSize();
		ticker = new TextureAtlasAnimationTicker(atlasMeta);
	}

	/**
	 * Must run on the GL thread with a current context, as onSurfaceCreated does; the texture
	 * stays bound to unit 0, which the sampler in draw reads.
	 */
	private void loadTexture()
	{
		texCoords = new float[] { 0.0f, 0.0f,
				0.0f, 1.0f,
				1.0f, 1.0f,
				1.0f, 0.0f };

		// 8 floats × 4 bytes; direct memory in native order so GL can read it.
		ByteBuffer texturecoordbb = ByteBuffer.allocateDirect(texCoords.length * 4);
		texturecoordbb.order(ByteOrder.nativeOrder());
		texCoordBuffer = texturecoordbb.asFloatBuffer();
		texCoordBuffer.put(texCoords);
		((Buffer) texCoordBuffer).position(0);

		int[] buf = new int[1];
		GLES20.glGenTextures(1, buf, 0);

		try (InputStream in = ContextManager.getContext().getAssets().open("textures/" + texturePath)) {
			Bitmap b = BitmapFactory.decodeStream(in);
			GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, buf[0]);
			GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
			GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
			GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, b, 0);
			// The pixels have been copied to GL, so the Java bitmap is no longer needed.
			b.recycle();
		}
		catch (Exception e)
		{
			// A missing asset or failed decode is only printed; setup continues without image
			// data.
			e.printStackTrace();
		}
	}


	private void initBuffers()
	{
		// Triangles 0-1-2 and 0-2-3 share the diagonal 0–2 to cover the quad's four corners; 6
		// indices × 2 bytes = 12 bytes.
		indices = new short[] { 0, 1, 2, 0, 2, 3 };
		//vertices
		ByteBuffer bb = ByteBuffer.allocateDirect(3*4*4);
		// 3*4*4 is 3 coordinates × 4 vertices × 4 bytes = 48 bytes; the buffer stays unfilled
		// until onSurfaceChanged.
		bb.order(ByteOrder.nativeOrder());
		vertexBuffer = bb.asFloatBuffer();

		//indices
		ByteBuffer dlb = ByteBuffer.allocateDirect(indices.length * 2);
		dlb.order(ByteOrder.nativeOrder());
		indexBuffer = dlb.asShortBuffer();
		indexBuffer.put(indices);
		((Buffer) indexBuffer).position(0);
	}

	@Override
	public void startAnimation()
	{
		// Restarting before setting ready makes the first drawn frame the ticker's first region.
		ticker.restart();
		ready = true;
	}

	@Override
	public void stopAnimation()
	{
		// Drawing stays on at the last frame; startAnimation runs the frames again from the first.
		ticker.skipToEnd();
	}

	@Override
	public void onDrawFrame(GL10 gl)
	{
		if (ready)
		{
			//Set the area of the texture we should be using
			TextureAtlasAnimationTicker.TextureAtlasRegion textureAtlasRegion = ticker.getCurrentRegion();

			// Corner order follows the vertices in onSurfaceChanged. Example: with atlasSize 1024
			// and a region with top 0 and left 256, vertex 0 gets (0, 0.25).
			texCoords = new float[] {
					textureAtlasRegion.top / atlasSize, textureAtlasRegion.left / atlasSize,
					textureAtlasRegion.top / atlasSize, textureAtlasRegion.right / atlasSize,
					textureAtlasRegion.bottom / atlasSize, textureAtlasRegion.right / atlasSize,
					textureAtlasRegion.bottom / atlasSize, textureAtlasRegion.left / atlasSize
			};
			// put leaves the position at 8, and the rewind lets glVertexAttribPointer read from
			// the first float.
			texCoordBuffer.put(texCoords);
			((Buffer) texCoordBuffer).position(0);

			draw(mvpMatrix);

			// Checked after draw, so the final frame is on screen before the listener runs; it
			// runs again on every later frame while the ticker stays finished.
			if (listener != null && ticker.isFinished())
			{
				listener.onAnimationComplete();
			}
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height)
	{
		// Width 1080, height 1920: size 1080, x 0, y 420, so the quad spans y 420 to 1500.
		float size = Math.min(width, height);
		float x = (width - size) / 2f;
		float y = (height - size) / 2f;
		float maxX = x + size;
		float maxY = y + size;

		//Make the drawn quad a centred NxN square
		float vtx[] = {
				x, maxY, 0.0f,
				x, y, 0.0f,
				maxX, y, 0.0f,
				maxX, maxY, 0.0f
		};
		vertexBuffer.put(vtx);
		((Buffer) vertexBuffer).position(0);

		// Redo the viewport when we get a new surface.
		GLES20.glViewport(0, 0, width, height);

		for (int i = 0; i < 16; i++)
		{
			projectionMatrix[i] = 0.0f;
			viewMatrix[i] = 0.0f;
			mvpMatrix[i] = 0.0f;
		}
		// Maps x 0..width and y 0..height to clip space, so vertex coordinates are surface pixels
		// with y from the bottom. The eye at z=1 looks at the origin, placing the quad at z=0
		// inside the 0..50 range.
		Matrix.orthoM(projectionMatrix, 0, 0, width, 0, height, 0, 50);

		// Set the camera position (View matrix)
		Matrix.setLookAtM(viewMatrix, 0, 0, 0, 1, 0f, 0f, 0f, 0f, 1.0f, 0.0f);

		// Calculate the projection and view transformation
		Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config)
	{
		// vertexBuffer must exist before onSurfaceChanged writes into it, so buffers are created
		// first.
		initBuffers();
		loadTexture();
		// Set the background clear color to transparent.
		GLES20.glClearColor(0, 0, 0, 0);

		// compile and link shader program
		final String pointVertexShader =
				"uniform \tmat4 \t\tuMVPMatrix;" +
				"attribute \tvec4 \t\tvPosition;" +
				"void main() {" +
				"  gl_Position = uMVPMatrix * vPosition;" +
				"}";

		// Use a simple shader program
		final String fragmentShader =
				// Fragment shader that outputs a constant colour
				"precision mediump float;" +
						"void main() {" +
						"  gl_FragColor = vec4(0.5,0,0,1);" +
						"}";

		final int vertex = GraphicTools.loadShader(GLES20.GL_VERTEX_SHADER,
				pointVertexShader);
		final int fragment = GraphicTools.loadShader(GLES20.GL_FRAGMENT_SHADER,
				fragmentShader);
		int program = GLES20.glCreateProgram();
		GLES20.glAttachShader(program, vertex);
		GLES20.glAttachShader(program, fragment);
		GLES20.glLinkProgram(program);

		String vertexShader =
				"uniform mat4 uMVPMatrix;" +
						"attribute vec4 vPosition;" +
						"attribute vec2 a_texCoord;" +
						"varying vec2 v_texCoord;" +
						"void main() {" +
						"  gl_Position = uMVPMatrix * vPosition;" +
						"  v_texCoord = a_texCoord;" +
						"}";

		// Match texture coordinates of our vertex array to
		// texture coordinates for fragment shader and
		// interpolate
		String fragmentshadercode =
				"precision mediump float;" +
						"varying vec2 v_texCoord;" +
						"uniform sampler2D s_texture;" +
						"void main() {" +
						"  gl_FragColor = texture2D( s_texture, v_texCoord );" +
						"}";
		final int textureVertex = GraphicTools.loadShader(GLES20.GL_VERTEX_SHADER, vertexShader);
		final int textureFragment = GraphicTools.loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentshadercode);
		// The program draw uses; glUseProgram leaves it current for every later frame.
		this.program = GLES20.glCreateProgram();
		GLES20.glAttachShader(this.program, textureVertex);
		GLES20.glAttachShader(this.program, textureFragment);
		GLES20.glLinkProgram(this.program);
		GLES20.glUseProgram(this.program);
	}

	private void draw(float[] mvpMatrix)
	{
		// Clearing to the transparent colour each frame keeps everything outside the quad
		// see-through.
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

		// Locations are looked up on every draw; positions have 3 floats and texture coordinates
		// 2, tightly packed with stride 0.
		int mPositionHandle = GLES20.glGetAttribLocation(program, "vPosition");
		GLES20.glEnableVertexAttribArray(mPositionHandle);
		GLES20.glVertexAttribPointer(mPositionHandle, 3,
				GLES20.GL_FLOAT, false,
				0, vertexBuffer);

		int mTextureCoordinateHandle = GLES20.glGetAttribLocation(program, "a_texCoord");
		GLES20.glEnableVertexAttribArray(mTextureCoordinateHandle);
		GLES20.glVertexAttribPointer(mTextureCoordinateHandle, 2,
				GLES20.GL_FLOAT, false,
				0, texCoordBuffer);

		int mtrxhandle = GLES20.glGetUniformLocation(program, "uMVPMatrix");
		GLES20.glUniformMatrix4fv(mtrxhandle, 1, false, mvpMatrix, 0);

		int mSamplerLoc = GLES20.glGetUniformLocation (program, "s_texture" );
		// 0 selects GL_TEXTURE0, where loadTexture bound the atlas.
		GLES20.glUniform1i ( mSamplerLoc, 0);

		// 6 indices draw both triangles straight from the client-side index buffer.
		GLES20.glDrawElements(GLES20.GL_TRIANGLES, indices.length,
				GLES20.GL_UNSIGNED_SHORT, indexBuffer);

		// Disabling after the draw leaves no attribute array enabled between frames.
		GLES20.glDisableVertexAttribArray(mPositionHandle);
		GLES20.glDisableVertexAttribArray(mTextureCoordinateHandle);
	}
}
