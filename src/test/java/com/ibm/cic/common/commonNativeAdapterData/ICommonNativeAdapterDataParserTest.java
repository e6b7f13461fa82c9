/*
 * Checks the adapter-data parser end to end by wrapping each XML body in a data element, parsing
 * it through NativeAdapterDataExample with an optional list of order dependencies, and comparing
 * the whole text it reports. That text lists the built elements with their attributes, then
 * registered items such as artifacts and size info, then each problem with its line, and finally
 * the problem count. Each test only reads the parser's output and shares no state with the others.
 * The last test works on the element stack directly instead of going through a parse.
 */
package com.ibm.cic.common.commonNativeAdapterData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ibm.cic.common.commonNativeAdapterData.ICommonNativeAdapterDataParser.ElemStack;
import com.ibm.cic.common.commonNativeAdapterData.ICommonNativeAdapterDataParser.ElemStackEntry;
import com.ibm.cic.common.commonNativeAdapterData.example.NativeAdapterDataExample;
import com.ibm.cic.common.core.model.adapterdata.IAdapterDataParser;

import java.io.StringReader;
import java.util.Arrays;

import org.junit.Test;
import org.xml.sax.InputSource;

/**
 * Parses adapter data through the example, the parser joined as its caller joins it. The body
 * given starts at line 2.
 */
public class ICommonNativeAdapterDataParserTest {

	private static String parse(String body, String... orderDependencies) throws Exception {
		return NativeAdapterDataExample.parse(new InputSource(new StringReader("<data>\n" + body + "\n</data>")), Arrays.asList(orderDependencies));
	}

	private static void assertParsed(String expected, String body, String... orderDependencies) throws Exception {
		assertEquals(expected, parse(body, orderDependencies));
	}

	@Test
	public void performBlockWithEachAction() throws Exception {
		assertParsed("Perform index=0 phases=install\n" //
				+ "\tExec command=run.sh workingDirectory=bin failOnError=false approximateTime=5 description=Run line=3\n" //
				+ "\t\tArg text=-v\n" //
				+ "\tInvoke class=a.Main classpath=a.jar approximateTime=0 description=null line=4\n" //
				+ "\t\tArg text=x\n" //
				+ "\tLog level=warning phases=uninstall line=5\n" //
				+ "\t\tMsg href=m.txt text=careful\n" //
				+ "\tChmod perm=700 recursive=false line=6\n" //
				+ "\t\tFile text=bin/a\n" //
				+ "\tMkdir dir=d line=7\n" //
				+ "\tDelete file=f deleteDirIfEmpty=true line=8\n" //
				+ "\tCopy src=s target=t rename=true perm=600 line=9\n" //
				+ "\tMove src=m target=n rename=false perm=null line=10\n" //
				+ "\tCreateSymLink link=l target=t line=11\n" //
				+ "\tReboot line=12\n" //
				+ "Perform index=1 phases=install,uninstall\n" //
				+ "0 problems\n", //
				"<perform duringPhases='install'>\n" //
						+ "<exec command='run.sh' workingDirectory='bin' failOnError='false' approximateTime='5' description='Run'><arg>-v</arg></exec>\n" //
						+ "<invoke class='a.Main' classpath='a.jar'><arg>x</arg></invoke>\n" //
						+ "<log level='warning' duringPhases='uninstall'><message href='m.txt'>careful</message></log>\n" //
						+ "<chmod perm='700' recursive='0'><file>bin/a</file></chmod>\n" //
						+ "<mkdir dir='d'/>\n" //
						+ "<delete file='f'/>\n" //
						+ "<copy src='s' target='t' rename='1' perm='600'/>\n" //
						+ "<move src='m' target='n' perm=''/>\n" //
						+ "<createSymLink link='l' target='t'/>\n" //
						+ "<reboot/>\n" //
						+ "</perform>\n" //
						+ "<perform duringPhases='uninstall,install'/>");
	}

	@Test
	public void createFileWithLines() throws Exception {
		// The value ' true ' still counts as true, so surrounding white space is trimmed before
		// the boolean is read.
		assertParsed("CreateFile file=a.cfg resolveString=true\n\tLine text=x=1\n\tLine text=y=2\n0 problems\n", //
				"<createFile file='a.cfg' resolveString=' true '><line>x=1</line><line>y=2</line></createFile>");
	}

	@Test
	public void symLinkAndAgentLocation() throws Exception {
		// The hyphenated relative-path attribute appears as relativePath, and a symLink without
		// duringPhases has phases=null rather than a default.
		assertParsed("SymLink link=/usr/bin/a target=bin/a phases=null\nAgentLocation id=home relativePath=tools\n0 problems\n", //
				"<symLink link='/usr/bin/a' target='bin/a'/><agent-location id='home' relative-path='tools'/>");
	}

	@Test
	public void sizeInfoIsRegistered() throws Exception {
		// A size-info element is both built and registered under install with active=false.
		assertParsed("SizeInfo size=2048\ninstall size info size=2048 active=false\n0 problems\n", "<sizeInfo size='2048'/>");
	}

	@Test
	public void artifactsAreRegisteredWithTheirFlag() throws Exception {
		// A key artifact has no version (zip:k), while an id artifact has one: '1.2' is padded to
		// 1.2.0, and a missing version gives 0.0.0. A file type with ext='exe' is built as a
		// NativeFileArtifact named exe:a.tool. Without order dependencies, a top-level artifact is
		// active only when the element says active='true'.
		assertParsed("Zip artifact=zip:k phases=install destination=d perm=755 overwrite=false\n" //
				+ "NativeFileArtifact artifact=exe:a.tool 1.2.0 phases=install active=true\n" //
				+ "Zip artifact=zip:a.data 0.0.0 phases=install destination=. perm=null overwrite=false\n" //
				+ "artifact zip:k active=false\nartifact exe:a.tool 1.2.0 active=true\nartifact zip:a.data 0.0.0 active=false\n0 problems\n", //
				"<artifact key='k' type='zip' destination='d' perm='755'/>\n" //
						+ "<artifact id='a.tool' version='1.2' type='file' ext='exe' active='true'/>\n" //
						+ "<artifact id='a.data' type='zip'/>");
	}

	@Test
	public void problemsAreReportedAndNothingIsBuilt() throws Exception {
		// When any problem is found, only the problems are printed and no element is built. Each
		// problem names its line. The unexpected value ' red ' is reported trimmed, and the mkdir
		// inside the rejected perform adds no problem of its own.
		assertParsed("line 2: unexpected element exec\n" //
				+ "line 3: unexpected attribute color=\"red\" on agent-location\n" //
				+ "line 4: missing attribute link on symLink\n" //
				+ "line 5: invalid value \"loud\" of level on log\n" //
				+ "line 6: invalid value \"bad\" of duringPhases on perform\n" //
				+ "line 6: unexpected text \"stray\"\n" //
				+ "6 problems\n", //
				"<exec command='a'/>\n" //
						+ "<agent-location id='a' relative-path='p' color=' red '/>\n" //
						+ "<symLink target='t'/>\n" //
						+ "<log level='loud'/>\n" //
						+ "<perform duringPhases='bad'>stray<mkdir dir='d'/></perform>");
	}

	@Test
	public void getAdapterGivesTheParserOnlyForItsTypes() {
		// getAdapter returns the parser itself for its parser interface and null for an unrelated
		// type.
		IAdapterDataParser parser = new NativeAdapterDataExample();
		assertSame(parser, parser.getAdapter(ICommonNativeAdapterDataParser.class));
		assertNull(parser.getAdapter(String.class));
	}

	@Test
	public void performsAreNumberedWithoutGapsAndTheirActionsStamped() throws Exception {
		assertParsed("Perform index=0 phases=install\n" //
				+ "Perform index=1 phases=install\n" //
				+ "\tExec command=a workingDirectory=. failOnError=true approximateTime=0 description=null line=5\n" //
				+ "Log level=info phases=null\n" //
				+ "line 3: unexpected attribute x=\"1\" on perform\n1 problems\n", //
				"<perform duringPhases='install'/>\n" //
						+ "<perform duringPhases='install' x='1'><exec command='z'/></perform>\n" //
						+ "<perform duringPhases='install'>\n" //
						+ "<exec command='a'/>\n" //
						+ "</perform><log level='info'/>");
	}

	@Test
	public void artifactPhasesFallBackAndSetTheActiveFlag() throws Exception {
		// Artifact a has no phases of its own and takes its perform's uninstall, which leaves it
		// active. Artifact b names install and comes out inactive. An empty ext gives the name
		// file:c.
		assertParsed("Perform index=0 phases=uninstall\n" //
				+ "\tZip artifact=zip:a phases=uninstall destination=. perm=null overwrite=false\n" //
				+ "\tZip artifact=zip:b phases=install destination=. perm=null overwrite=false\n" //
				+ "NativeFileArtifact artifact=file:c 0.0.0 phases=install,uninstall active=false\n" //
				+ "artifact zip:a active=true\nartifact zip:b active=false\nartifact file:c 0.0.0 active=false\n0 problems\n", //
				"<perform duringPhases='uninstall'><artifact key='a'/><artifact key='b' duringPhases='install'/></perform>\n" //
						+ "<artifact id='c' type='file' ext='' duringPhases='install,uninstall'/>");
		// With one order dependency given, the same top-level key artifact that is inactive
		// elsewhere comes out active=true.
		assertEquals("Zip artifact=zip:d phases=install destination=. perm=null overwrite=false\nartifact zip:d active=true\n0 problems\n", //
				parse("<artifact key='d'/>", "other.unit"));
	}

	@Test
	public void defaultsAndBooleans() throws Exception {
		// Unrecognised boolean text keeps the default: failOnError='maybe' stays true,
		// deleteDirIfEmpty='no' stays true, and rename='yes' stays false, while ' 0 ' is read as
		// false. An empty workingDirectory becomes '.', and createFile without resolveString is
		// false.
		assertParsed("Perform index=0 phases=install\n" //
				+ "\tExec command=a workingDirectory=. failOnError=true approximateTime=0 description=null line=2\n" //
				+ "\tDelete file=f deleteDirIfEmpty=true line=2\n" //
				+ "\tDelete file=g deleteDirIfEmpty=false line=2\n" //
				+ "\tCopy src=s target=t rename=false perm=null line=2\n" //
				+ "\tZip artifact=zip:k phases=install destination=. perm=null overwrite=true\n" //
				+ "\tZip artifact=zip:l phases=install destination=. perm=null overwrite=false\n" //
				+ "CreateFile file=c resolveString=false\n" //
				+ "artifact zip:k active=false\nartifact zip:l active=false\n0 problems\n", //
				"<perform duringPhases='install'><exec command='a' workingDirectory='' failOnError='maybe'/>" //
						+ "<delete file='f' deleteDirIfEmpty='no'/><delete file='g' deleteDirIfEmpty=' 0 '/><copy src='s' target='t' rename='yes'/>" //
						+ "<artifact key='k' overwrite='TRUE'/><artifact key='l' overwrite='1'/></perform><createFile file='c'/>");
	}

	@Test
	public void badValuesAreReported() throws Exception {
		// A trailing comma or an empty list makes duringPhases invalid, while white space around
		// entries is accepted. Exec with a bad approximateTime and invoke with two problems are
		// both dropped. Log keeps its place despite its unexpected arg child and text. Each
		// sizeInfo problem is counted, giving 12 in all.
		assertParsed("Perform index=0 phases=install,uninstall\n" //
				+ "\tLog level=error phases=null line=5\n" //
				+ "line 2: invalid value \"install,\" of duringPhases on perform\n" //
				+ "line 3: invalid value \"\" of duringPhases on perform\n" //
				+ "line 5: invalid value \"abc\" of approximateTime on exec\n" //
				+ "line 5: missing attribute classpath on invoke\n" //
				+ "line 5: invalid value \"-1\" of approximateTime on invoke\n" //
				+ "line 5: unexpected element arg\n" //
				+ "line 5: unexpected text \"x\"\n" //
				+ "line 6: invalid value \"all\" of duringPhases on artifact\n" //
				+ "line 7: invalid value \"all\" of duringPhases on zip\n" //
				+ "line 8: invalid value \"all\" of duringPhases on symLink\n" //
				+ "line 9: invalid value \"1k\" of size on sizeInfo\n" //
				+ "line 9: missing attribute size on sizeInfo\n" //
				+ "12 problems\n", //
				"<perform duringPhases='install,'/>\n" //
						+ "<perform duringPhases=''/>\n" //
						+ "<perform duringPhases=' uninstall , install '>\n" //
						+ "<exec command='a' approximateTime='abc'/><invoke class='b' approximateTime='-1'/><log level='error'><arg>x</arg></log></perform>\n" //
						+ "<artifact key='k' duringPhases='all'/>\n" //
						+ "<artifact id='z' type='zip' duringPhases='all'/>\n" //
						+ "<symLink link='l' target='t' duringPhases='all'/>\n" //
						+ "<sizeInfo size='1k'/><sizeInfo/>");
	}

	@Test
	public void elemStackTopIsRelativeToTheTop() {
		// Entries are pushed a, b, c, so c is on top.
		ElemStack stack = new ElemStack();
		for (String name : new String[] { "a", "b", "c" }) {
			stack.push(new ElemStackEntry(name));
		}
		// top(0) gives the last entry pushed and negative offsets count down from it: -1 is b.
		// With three entries, -3 is past the bottom and gives null, and any positive offset also
		// gives null.
		assertEquals("c", stack.top(0).name);
		assertEquals("b", stack.top(-1).name);
		assertNull(stack.top(-3));
		assertNull(stack.top(1));
	}
}
