#!/bin/sh
# Starts the stand-in backend on this machine (port: system property ancode.server.port, default 18080).
# Builds the test classes (the server compiles with them), then runs it on the plain JVM.
set -e
cd "$(dirname "$0")/../.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/server.classpath
CP=$(tr ':' '\n' < target/server.classpath | grep -v -e android-all -e robolectric | paste -sd: -)
exec java ${JAVA_OPTS:-} -cp "target/test-classes:$CP" stubs.server.StubServerKt
