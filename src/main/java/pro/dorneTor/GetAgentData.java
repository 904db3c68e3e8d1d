/*
 * Single callback that delivers an AgentDetail plus a flag saying whether it comes as an agent
 * contact.
 */
package pro.dorneTor;

import pro.pojo.AgentDetail;

public interface GetAgentData {
  void getAgentInfomation(AgentDetail agentInformation,boolean isAgentContact);
}
