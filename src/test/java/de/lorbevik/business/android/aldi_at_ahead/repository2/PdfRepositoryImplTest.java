package de.lorbevik.business.android.aldi_at_ahead.repository2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.lorbevik.business.android.aldi_at_ahead.data.ErrorMappingCallAdapterFactory;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.PdfDataSource;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import retrofit2.Retrofit;
import stubs.server.StandInServer;

/** The PDF viewer's download: the document at a URL of the server stand-in lands in the files folder. */
public class PdfRepositoryImplTest {
	private static StandInServer server;
	private static PdfDataSource source;

	@BeforeClass public static void start() throws Exception {
		server = StandInServer.start(0);
		source = new Retrofit.Builder().baseUrl(server.baseUrl())
				.addCallAdapterFactory(new ErrorMappingCallAdapterFactory()).build().create(PdfDataSource.class);
	}

	@AfterClass public static void stop() { server.stop(); }

	@Test public void downloadsThePdfToAFileNamedAfterTheUrl() throws Exception {
		File dir = Files.createTempDirectory("pdf").toFile();
		File file = new PdfRepositoryImpl(dir, source).downloadPDF(server.baseUrl() + "files/manual.pdf").d();
		byte[] expected;
		try (InputStream in = getClass().getResourceAsStream("/server/files/manual.pdf")) { expected = in.readAllBytes(); }
		assertArrayEquals(expected, Files.readAllBytes(file.toPath()));
		assertTrue(file.getPath().endsWith(File.separator + "manual.pdf"));
	}

	@Test public void aMissingDocumentFailsAndWritesNoFile() throws Exception {
		File dir = Files.createTempDirectory("pdf").toFile();
		try {
			new PdfRepositoryImpl(dir, source).downloadPDF(server.baseUrl() + "files/none.pdf").d();
			throw new AssertionError("no failure");
		} catch (RuntimeException expected) {
			assertFalse(new File(dir, "none.pdf").exists());
		}
	}
}
