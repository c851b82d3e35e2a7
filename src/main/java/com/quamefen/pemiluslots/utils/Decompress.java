/*
 * Unpacks a zip file into a folder. unzip reads the entries in order, creates folders for
 * directory entries and parent folders for files, and copies each file's bytes through an 8 KB
 * buffer.
 */
package com.quamefen.pemiluslots.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

// extracts every entry of a zip file under a folder, keeping the entries' paths
public class Decompress
{
	private String zipFile;
	private String location;
	
	public Decompress(String zipFile, String location)
	{
		this.zipFile = zipFile;
		this.location = location;
	}
	
	public void unzip() throws IOException
	{
		ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFile));
		try
		{
			byte[] buffer = new byte[8192];
			ZipEntry entry;
			while ((entry = zin.getNextEntry()) != null)
			{
				File file = new File(location, entry.getName());
				if (entry.isDirectory())
				{
					file.mkdirs();
				} else
				{
					file.getParentFile().mkdirs();
					// An existing file at the same path is overwritten. try-with-resources closes
					// each output even if a write throws.
					try (FileOutputStream fout = new FileOutputStream(file))
					{
						int count;
						// read returns -1 at the end of the current entry, not of the whole zip,
						// so this loop copies exactly one entry.
						while ((count = zin.read(buffer)) != -1) {
							fout.write(buffer, 0, count);
						}
					}
				}
				zin.closeEntry();
			}
		}
		finally
		{
			// Closes the zip and its file stream whether or not extraction failed.
			zin.close();
		}
	}
}
