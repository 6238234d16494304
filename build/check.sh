#!/bin/bash
# Compiles every source file (the pom's exclude list ignored) and collects the errors:
#   /tmp/errors-kotlin.txt  kotlinc's errors
#   /tmp/errors-java.txt    javac over all Java sources (Kotlin classes only visible once kotlinc passes)
# Serialised with the other builds through /tmp/build.lock.
cd "$(dirname "$0")/.."
exec 9>/tmp/build.lock
flock 9
COMPILE_ALL=1 mvn -o -B compile > /tmp/check-mvn.log 2>&1
grep -E '^/.*: error:' /tmp/check-mvn.log | head -30
grep -E '^\[ERROR\] .*\.(kt|java)|^e: ' /tmp/check-mvn.log | grep -E '\.kt' > /tmp/errors-kotlin.txt
[ -s target/classpath.txt ] || mvn -o -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=compile > /dev/null 2>&1
rm -rf /tmp/javac-out && mkdir -p /tmp/javac-out
find target/app-src stubs target/generated-sources/r -name '*.java' > /tmp/javac-files.txt
javac -nowarn -proc:none -Xmaxerrs 100000 -encoding UTF-8 -d /tmp/javac-out \
  -cp "target/classes:$(cat target/classpath.txt)" @/tmp/javac-files.txt > /tmp/errors-java.txt 2>&1
echo "kotlin errors: $(grep -c 'ERROR\|^e:' /tmp/errors-kotlin.txt)  java error lines: $(grep -c 'error:' /tmp/errors-java.txt)"
grep -q 'BUILD SUCCESS' /tmp/check-mvn.log && echo "BUILD SUCCESS" || { grep -E '^\[ERROR\]' /tmp/check-mvn.log | grep -vE '\.(kt|java)' | head -5; }
