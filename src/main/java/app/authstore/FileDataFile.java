/*
 * Adapts a java.io.File to the DataFile interface, reading and writing the whole file as a single
 * byte array.
 */
package app.authstore;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import uk.co.quarator.iDAuth.v5.simplestore.DataFile;

public final class FileDataFile implements DataFile {
	public final File file;

	public FileDataFile(File file) {
		this.file = file;
	}

	@Override
	public boolean exists() {
		return file.exists();
	}

	@Override
	public boolean delete() {
		return file.delete();
	}

	@Override
	public byte[] read() throws IOException {
		// The buffer is sized from the current file length, and readFully requires exactly that
		// many bytes, throwing EOFException if fewer arrive.
		byte[] fileBytes = new byte[(int) file.length()];
		DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file));
		try {
			dataInputStream.readFully(fileBytes);
		} finally {
			dataInputStream.close();
		}
		return fileBytes;
	}

	@Override
	public void write(byte[] bytes) throws IOException {
		// FileOutputStream truncates any existing content, so each write replaces the file rather
		// than appending to it.
		FileOutputStream fileOutputStream = new FileOutputStream(file);
		try {
			fileOutputStream.write(bytes);
		} finally {
			fileOutputStream.close();
		}
	}
}
